package com.caltetec.sixmobiletracking.activity;

import androidx.appcompat.app.AppCompatActivity;

/** System screen, opened from the mobile-tools hub. */
public class ActivitySystem extends AppCompatActivity {
}

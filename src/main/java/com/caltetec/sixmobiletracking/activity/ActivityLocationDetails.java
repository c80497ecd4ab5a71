package com.caltetec.sixmobiletracking.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Location screen, opened from the number-tools hub. */
public class ActivityLocationDetails extends AppCompatActivity {
}

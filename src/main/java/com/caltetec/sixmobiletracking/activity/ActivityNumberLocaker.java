package com.caltetec.sixmobiletracking.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Number locator screen, opened from the number-tools hub. */
public class ActivityNumberLocaker extends AppCompatActivity {
}

package com.caltetec.sixmobiletracking.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Device info screen, opened from the mobile-tools hub. */
public class ActivityDeviceMain extends AppCompatActivity {
}

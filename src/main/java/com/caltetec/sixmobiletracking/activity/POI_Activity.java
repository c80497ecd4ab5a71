package com.caltetec.sixmobiletracking.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Nearby places screen, opened from both hubs when location is on. */
public class POI_Activity extends AppCompatActivity {
}

package com.caltetec.sixmobiletracking.activity.TrafficFinderWork;

import androidx.appcompat.app.AppCompatActivity;

/** Traffic finder screen, opened from both hubs when location is on. */
public class TrafficFinderClass extends AppCompatActivity {
}

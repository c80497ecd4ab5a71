package com.caltetec.sixmobiletracking.activity;

import androidx.appcompat.app.AppCompatActivity;

/** STD code screen, opened from the number-tools hub. */
public class ActivitySTDstatepinlist extends AppCompatActivity {
}

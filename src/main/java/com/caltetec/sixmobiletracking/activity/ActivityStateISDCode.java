package com.caltetec.sixmobiletracking.activity;

import androidx.appcompat.app.AppCompatActivity;

/** ISD code screen, opened from the number-tools hub. */
public class ActivityStateISDCode extends AppCompatActivity {
}

package com.caltetec.sixmobiletracking.sim;

import androidx.appcompat.app.AppCompatActivity;

/** SIM card info screen, opened from both hubs. */
public class CallerAllSimList_Activity extends AppCompatActivity {
}

package com.caltetec.sixmobiletracking.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caltetec.sixmobiletracking.utills.AllKeyStore;

/** Screen shared by the Bank and Audio taps: it shows the content that AllKeyStore.fragment_name names. */
public class ActivityToFragment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(AllKeyStore.fragment_name);
    }
}

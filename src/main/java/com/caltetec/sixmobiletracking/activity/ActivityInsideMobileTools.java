/*
 * A menu screen of tool shortcuts. onCreate requests an interstitial ad, fills two native ad
 * slots, looks up nine tappable views and gives all nine the same press animation and one shared
 * click listener. That listener compares the tapped view by reference against the stored fields
 * and starts the matching screen or a system settings page. The nearby-place and traffic shortcuts
 * first check whether location is enabled and otherwise show a dialog that leads to the location
 * settings.
 */
package com.caltetec.sixmobiletracking.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.caltetec.sixmobiletracking.AdsCode.AllAdsKeyPlace;
import com.caltetec.sixmobiletracking.AdsCode.CommonAds;
import com.caltetec.sixmobiletracking.R;
import com.caltetec.sixmobiletracking.activity.TrafficFinderWork.TrafficFinderClass;
import com.caltetec.sixmobiletracking.pushAnimation.PushDownAnim;
import com.caltetec.sixmobiletracking.sim.CallerAllSimList_Activity;
import com.caltetec.sixmobiletracking.utills.AllKeyStore;

public class ActivityInsideMobileTools extends AppCompatActivity {

    /**
     * Kept as fields rather than locals because the click listener identifies the tapped view by
     * comparing references against them, so they must be assigned before any click arrives.
     */
    RelativeLayout imgDeviceInfo,imgDataUsage,imgAudio,imgSystem;
    ImageView numberlocator,simcardinfo,bankinfo,nearbyplace,trafficfinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_tools);


        // These ad calls run on every creation of this screen, including when a configuration
        // change recreates it.
        AllAdsKeyPlace.LoadInterstitialBetaAds(ActivityInsideMobileTools.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ActivityInsideMobileTools.this);

        // Each call pairs an ad container with its banner view, so the two layouts hold two
        // independent ad slots.
        CommonAds.NativeAdd(this,findViewById(R.id.adsContainer),findViewById(R.id.rlBanner));
        CommonAds.NativeAdd(this,findViewById(R.id.adsContainer1),findViewById(R.id.rlBanner1));

        imgDeviceInfo = findViewById(R.id.imgDeviceInfo);
        imgDataUsage = findViewById(R.id.imgDataUsage);
        imgAudio = findViewById(R.id.imgAudio);
        imgSystem = findViewById(R.id.imgSystem);
        numberlocator = findViewById(R.id.numberlocator);
        simcardinfo = findViewById(R.id.simcardinfo);
        bankinfo = findViewById(R.id.bankinfo);
        nearbyplace = findViewById(R.id.nearbyplace);
        trafficfinder = findViewById(R.id.trafficfinder);

        // A single builder call gives all nine views the same animation settings and the same
        // listener. A new tile must be added both here and as a branch in the listener.
        PushDownAnim.setPushDownAnimTo( imgDeviceInfo, imgDataUsage,
                imgAudio, imgSystem,numberlocator,simcardinfo,bankinfo,nearbyplace,trafficfinder)
                .setScale(1, 8f).setDurationPush(50).setDurationRelease( 125 )
                .setInterpolatorPush( PushDownAnim.DEFAULT_INTERPOLATOR )
                .setInterpolatorRelease( PushDownAnim.DEFAULT_INTERPOLATOR )
                .setOnClickListener(getClickListener());

    }

    /**
     * Builds the listener shared by all tiles. It branches on reference equality with the fields,
     * so a view that matches no branch does nothing.
     */
    private View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick( View v ) {

                if (v == imgDeviceInfo) {
                    // With CLEAR_TOP, if the target activity is already in the task, the
                    // activities above it are removed instead of another copy being stacked.
                    startActivity(new Intent(ActivityInsideMobileTools.this, ActivityDeviceMain.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));

                }else if (v == imgDataUsage) {

                    // startActivity throws ActivityNotFoundException when no app handles the
                    // settings action. The catch only logs it, so the tap then has no visible
                    // effect.
                    try {
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Despite the field name, this opens the system data roaming settings
                        // screen.
                        intent.setAction(Settings.ACTION_DATA_ROAMING_SETTINGS);
                        startActivity(intent);
                    }
                    catch(Exception e) {
                        Log.e("DataUsage: ",e.getMessage());
                    }


                } else if (v == imgAudio) {

                    // The shared static field is written before the launch. No intent extras are
                    // passed to ActivityToFragment, so this field is the only value sent along
                    // with it.
                    AllKeyStore.fragment_name ="Audio";
                    startActivity(new Intent(ActivityInsideMobileTools.this,ActivityToFragment.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));

                } else if (v == imgSystem) {

                    startActivity(new Intent(ActivityInsideMobileTools.this,ActivitySystem.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));

                }
                else if (v == bankinfo) {

                    AllKeyStore.fragment_name ="Bank";
                    // Unlike most branches, this launch adds no intent flags.
                    startActivity(new Intent(ActivityInsideMobileTools.this,ActivityToFragment.class));

                }
                else if (v == numberlocator) {

                    startActivity(new Intent(ActivityInsideMobileTools.this,ActivityInsideNumberLocator.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));

                }
                else if(v == simcardinfo){

                    startActivity(new Intent(ActivityInsideMobileTools.this,CallerAllSimList_Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));

                }else if (v == nearbyplace) {
                    // When location is off, the dialog is shown only if the activity is not
                    // finishing, because a dialog window cannot be attached to an activity that is
                    // closing.
                    if (com.caltetec.sixmobiletracking.activity.TrafficFinderWork.CollectionGPS.isLocationEnabled(ActivityInsideMobileTools.this)) {
                        startActivity(new Intent(getApplicationContext(), POI_Activity.class));
                    } else {
                        if (!isFinishing()) {
                            showGPSDisabledAlertToUser();
                        }
                    }
                }else if (v == trafficfinder) {
                    if (com.caltetec.sixmobiletracking.activity.TrafficFinderWork.CollectionGPS.isLocationEnabled(ActivityInsideMobileTools.this)) {
                        startActivity(new Intent(getApplicationContext(), TrafficFinderClass.class));
                    } else {
                        if (!isFinishing()) {
                            showGPSDisabledAlertToUser();
                        }
                    }
                }
            }
        };
    }

    /**
     * Builds a non-cancelable dialog, so back presses and outside taps do not dismiss it. The
     * positive button opens the location source settings and the negative button closes the
     * dialog. Location is not re-checked afterwards, so the user must tap the shortcut again.
     */
    public void showGPSDisabledAlertToUser() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(getResources().getString(R.string.no_gps)).setCancelable(false).setPositiveButton(getResources().getString(R.string.enable_gps), (dialog, id) -> {
            Intent callGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(callGPSSettingIntent);

        });
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.compass_cancel), (dialog, id) -> dialog.cancel());
        AlertDialog alert = alertDialogBuilder.create();
        alertDialogBuilder.setCancelable(false);
        alert.show();
    }
}

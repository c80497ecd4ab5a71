/*
 * A hub screen for number-lookup features. Its onCreate ad and view setup mirrors
 * ActivityInsideMobileTools. One click listener matches the tapped view by reference against nine
 * fields and starts the number-locator, location, STD and ISD screens, along with cross links to
 * the mobile tools hub, the SIM list and the bank screen. The nearby-place and traffic shortcuts
 * start only when location is enabled. Otherwise they show a settings dialog.
 */
package com.caltetec.sixmobiletracking.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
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

public class ActivityInsideNumberLocator extends AppCompatActivity {

    /**
     * These are assigned in onCreate and read by the listener's identity checks. They must be set
     * before any click arrives.
     */
    RelativeLayout imgNumLoc,imgLoc,imgSTD,imgISD;
    ImageView mobiletools,simcardinfo,bankinfo,nearbyplace,trafficfinder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inside_number_locator);

        // This screen requests its interstitial through LoadInterstitialAds, whereas the mobile
        // tools hub uses LoadInterstitialBetaAds.
        AllAdsKeyPlace.LoadInterstitialAds(ActivityInsideNumberLocator.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ActivityInsideNumberLocator.this);

        // Each call pairs an ad container with its banner view, filling two separate native slots.
        CommonAds.NativeAdd(this,findViewById(R.id.adsContainer),findViewById(R.id.rlBanner));
        CommonAds.NativeAdd(this,findViewById(R.id.adsContainer1),findViewById(R.id.rlBanner1));


        imgNumLoc = findViewById(R.id.imgNumLoc);
        imgLoc = findViewById(R.id.imgLoc);
        imgSTD = findViewById(R.id.imgSTD);
        imgISD = findViewById(R.id.imgISD);
        mobiletools = findViewById(R.id.mobiletools);
        simcardinfo = findViewById(R.id.simcardinfo);
        bankinfo = findViewById(R.id.bankinfo);
        nearbyplace = findViewById(R.id.nearbyplace);
        trafficfinder = findViewById(R.id.trafficfinder);

        // The same animation settings and one listener are applied to all nine views. Adding a
        // tile needs both an entry here and a branch below.
        PushDownAnim.setPushDownAnimTo( imgNumLoc, imgLoc,
                imgSTD, imgISD,mobiletools,simcardinfo,bankinfo,nearbyplace,trafficfinder)
                .setScale(1, 8f).setDurationPush(50).setDurationRelease( 125 )
                .setInterpolatorPush( PushDownAnim.DEFAULT_INTERPOLATOR )
                .setInterpolatorRelease( PushDownAnim.DEFAULT_INTERPOLATOR )
                .setOnClickListener(getClickListener());

    }

    /**
     * Returns a new listener each call. A view matching none of the reference comparisons is
     * ignored.
     */
    private View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick( View v ) {

                if (v == imgNumLoc) {

                    // With CLEAR_TOP, an existing instance of the target activity in the task has
                    // the activities above it removed instead of a duplicate being stacked.
                    startActivity(new Intent(ActivityInsideNumberLocator.this, ActivityNumberLocaker.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));


                } else if (v == imgLoc) {

                    startActivity(new Intent(ActivityInsideNumberLocator.this, ActivityLocationDetails.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));


                } else if (v == imgSTD) {

                    startActivity(new Intent(ActivityInsideNumberLocator.this, ActivitySTDstatepinlist.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));


                } else if (v == imgISD) {

                    startActivity(new Intent(ActivityInsideNumberLocator.this, ActivityStateISDCode.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));

                }else if(v == mobiletools){

                    // Links to the other hub. Because CLEAR_TOP applies, repeatedly hopping
                    // between the two hubs does not keep piling them onto the task when the target
                    // is already present.
                    startActivity(new Intent(ActivityInsideNumberLocator.this,ActivityInsideMobileTools.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));

                }else if(v == simcardinfo){

                    startActivity(new Intent(ActivityInsideNumberLocator.this,CallerAllSimList_Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));

                }else if(v == bankinfo){

                    // The static field is set before launching ActivityToFragment, and no extras
                    // or flags go with this launch.
                    AllKeyStore.fragment_name ="Bank";
                    startActivity(new Intent(ActivityInsideNumberLocator.this,ActivityToFragment.class));

                }else if (v == nearbyplace) {
                    // The location check gates the launch. When location is off, the dialog is
                    // shown only if the activity is not finishing, because a closing activity
                    // cannot host a new dialog window.
                    if (com.caltetec.sixmobiletracking.activity.TrafficFinderWork.CollectionGPS.isLocationEnabled(ActivityInsideNumberLocator.this)) {
                        startActivity(new Intent(getApplicationContext(), POI_Activity.class));
                    } else {
                        if (!isFinishing()) {
                            showGPSDisabledAlertToUser();
                        }
                    }
                }else if (v == trafficfinder) {
                    if (com.caltetec.sixmobiletracking.activity.TrafficFinderWork.CollectionGPS.isLocationEnabled(ActivityInsideNumberLocator.this)) {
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
     * Builds a dialog that only its buttons can dismiss. The positive button opens the location
     * source settings and the negative button closes the dialog. The shortcut is not retried
     * automatically after the user returns.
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

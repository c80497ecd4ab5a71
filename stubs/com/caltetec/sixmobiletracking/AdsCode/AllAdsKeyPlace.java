/*
 * Stand-in for the ad service, which is not rebuilt here: it loads and shows no interstitial ad.
 */
package com.caltetec.sixmobiletracking.AdsCode;

import android.app.Activity;

public class AllAdsKeyPlace {

    public static void LoadInterstitialAds(Activity activity) {
    }

    public static void LoadInterstitialBetaAds(Activity activity) {
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
    }
}

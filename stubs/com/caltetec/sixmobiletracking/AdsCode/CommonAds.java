/*
 * Stand-in for the ad service, which is not rebuilt here: it fills no native ad slot.
 */
package com.caltetec.sixmobiletracking.AdsCode;

import android.app.Activity;
import android.widget.RelativeLayout;

public class CommonAds {

    public static void NativeAdd(Activity activity, RelativeLayout adsContainer, RelativeLayout banner) {
    }
}

package com.caltetec.sixmobiletracking.activity.TrafficFinderWork;

import android.content.Context;
import android.location.LocationManager;

/** Location checks for the nearby-places and traffic-finder tools. */
public class CollectionGPS {

    /** True when the device's location is on, through the GPS or the network provider. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}

// Stand-in for Google Play services' location API: the fused provider needs the Play services app,
// a host this machine lacks. The client it hands out reads the platform LocationManager.
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}

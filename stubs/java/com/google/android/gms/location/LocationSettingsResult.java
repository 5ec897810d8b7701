/* Stand-in for Google Play services location; not the real library. Only what this project calls or overrides. */
package com.google.android.gms.location;

public class LocationSettingsResult {
    public LocationSettingsStates b;
}

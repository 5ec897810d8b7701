/* Stand-in for Google Play services; not the real library. Only what this project calls or overrides. */
package com.google.android.gms.location;

public class LocationSettingsResponse {
    public LocationSettingsResult a;
}

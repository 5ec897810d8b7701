/* Stand-in for Google Play services; not the real library. Holds only what this project calls. */
package com.google.android.gms.location;

public class LocationSettingsResponse {
    public LocationSettingsResult a;
}

/* Stand-in for Google Play services; not the real library. Only what this project calls or overrides. */
package com.google.android.gms.location;

public class LocationSettingsStates {
    public boolean a;
    public boolean b;
}

/* Stand-in for Google Play services; not the real library. Holds only what this project calls. */
package com.google.android.gms.location;

public class LocationSettingsStates {
    public boolean a;
    public boolean b;
}

/* Stand-in for Google Play services location; not the real library.
 * Holds only what this project calls or implements. */
package com.google.android.gms.location;

public class LocationSettingsResult {
    public LocationSettingsStates b;
}

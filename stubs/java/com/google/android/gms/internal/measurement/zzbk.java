/* Stand-in for Google Play services; not the real library. Only what this project calls or overrides. */
package com.google.android.gms.internal.measurement;

public enum zzbk {
}

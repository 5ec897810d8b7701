/* Stand-in for Google Play services; not the real library. Only what this project calls or overrides. */
package com.google.android.gms.internal.measurement;

public class zzh {
    public static void a(java.lang.String p0, int p1, java.util.ArrayList p2) {}
}

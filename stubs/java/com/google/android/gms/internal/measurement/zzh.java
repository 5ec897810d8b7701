/* Stand-in for Google Play services; not the real library. Holds only what this project calls. */
package com.google.android.gms.internal.measurement;

public class zzh {
    public static void a(String p0, int p1, java.util.ArrayList p2) {}
}

/* Stand-in for ML Kit's internals (Google Play services); not the real library. Holds only what this project calls. */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class zzdn {
    /** The number of bytes the value takes as an unsigned varint. */
    public static int a(int value) {
        return com.google.android.gms.internal.measurement.zzada.b(value);
    }
}

/* Stand-in for Google Play services; not the real library. Holds only what this project calls. */
package com.google.android.gms.internal.measurement;

public class zzada {
    /** The number of bytes the value takes as an unsigned varint. */
    public static int b(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}

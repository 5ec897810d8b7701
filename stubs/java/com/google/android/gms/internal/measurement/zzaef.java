/* Stand-in for Google Play services; not the real library. Holds only what this project calls. */
package com.google.android.gms.internal.measurement;

public class zzaef extends java.util.ArrayList<Object> {
    /** A copy of this list with room for the given number of elements. */
    public zzaef W(int capacity) {
        zzaef copy = new zzaef();
        copy.ensureCapacity(capacity);
        copy.addAll(this);
        return copy;
    }
}

/* Stand-in for ML Kit's internals (Google Play services); not the real library. Holds only what this project calls. */
package com.google.android.gms.internal.mlkit_vision_barcode;

/** Builds the protobuf field property of an encoder field descriptor from its tag. */
public class zzfa {
    private int tag;

    public zzfa zza(int tag) {
        this.tag = tag;
        return this;
    }

    /** The property: the tag given. */
    public Object zzb() {
        return tag;
    }
}

/* Stand-in for ML Kit's internals (Google Play services); not the real library. Holds only what this project calls. */
package com.google.android.gms.internal.mlkit_common;

/** A protobuf field property of an encoder field descriptor. */
public class zzay {
    /** The property to put on a field descriptor. */
    public Object a() {
        return this;
    }
}

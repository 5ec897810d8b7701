/* Stand-in for ML Kit's internal protobuf field-tag builder (barcode scanning); not the real
 * library. It keeps the tag it is given and hands it out as the field's property. */
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zzfa {
    private int tag;

    public zzfa zza(int tag) {
        this.tag = tag;
        return this;
    }

    public Object zzb() {
        return tag;
    }
}

package com.elralor.sdk;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.firebase.encoders.FieldDescriptor;

public abstract class FieldDescriptorHelper
{
    // Finishes the given builder with the tag and starts a builder for the next field.
    public static FieldDescriptor.Builder buildProtoField(final int tag, final FieldDescriptor.Builder builder, final String name) {
        // A fresh zzfa per call keeps one field's tag from leaking into the next.
        final zzfa protobuf = new zzfa();
        protobuf.zza(tag);
        builder.withProperty(protobuf.zzb()).build();
        return FieldDescriptor.builder(name);
    }

    /**
     * Same steps as buildProtoField, but for the last field, so no next builder is created.
     */
    public static void finishField(final int tag, final FieldDescriptor.Builder builder) {
        final zzfa protobuf = new zzfa();
        protobuf.zza(tag);
        builder.withProperty(protobuf.zzb()).build();
    }
}

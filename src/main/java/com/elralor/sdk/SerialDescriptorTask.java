package com.elralor.sdk;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Deferred computations over a generated descriptor, chosen by mode: child serializers, type
 * parameter descriptors, or a value derived from the descriptor.
 */
public final class SerialDescriptorTask  implements Function0 {
    public final PluginGeneratedSerialDescriptor descriptor;
    public final int mode;

    public SerialDescriptorTask(PluginGeneratedSerialDescriptor descriptor, int mode) {
        this.mode = mode;
        this.descriptor = descriptor;
    }
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // With no generated serializer, or with null child serializers, the shared
                // fallback array is returned.
                GeneratedSerializer serializer = this.descriptor.b;
                if (serializer != null) {
                    KSerializer[] childSerializers = serializer.childSerializers();
                    if (childSerializers != null) {
                        return childSerializers;
                    }
                }
                return PluginHelperInterfacesKt.a;
            }
            case 1: {
                GeneratedSerializer serializer = this.descriptor.b;
                KSerializer[] typeParameterSerializers;
                ArrayList typeParameterDescriptors = null;
                // Each type parameter serializer is mapped to its descriptor in order; with none
                // available the list stays null and is passed on as null.
                if (serializer != null && (typeParameterSerializers = serializer.typeParametersSerializers()) != null) {
                    // The list is sized to the array length, so it never has to grow.
                    ArrayList descriptors = new ArrayList(typeParameterSerializers.length);
                    int length = typeParameterSerializers.length;
                    int i = 0;
                    while (i < length) {
                        SerialDescriptor descriptor = typeParameterSerializers[i].getDescriptor();
                        i++;
                        descriptors.add(descriptor);
                    }
                    typeParameterDescriptors = descriptors;
                }
                return Platform_commonKt.b(typeParameterDescriptors);
            }
            default: {
                // Reading the lazy value triggers its computation on first use, and the cast
                // requires it to hold a SerialDescriptor array.
                return PluginGeneratedSerialDescriptorKt.a(this.descriptor, (SerialDescriptor[]) (((Lazy) this.descriptor.j).getValue()));
            }
        }
    }
}

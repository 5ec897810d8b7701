/*
 * Checks the three kinds of SerialDescriptorTask on a plugin-generated descriptor. Kind 0 gives
 * the child serializers, kind 1 the descriptors of the type-parameter serializers, and kind 2 a
 * hash equal to the library's hash of the descriptor and those type parameters. A descriptor
 * without a generated serializer answers with a shared constant and an empty array.
 */
package com.elralor.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import org.junit.Test;

public class SerialDescriptorTaskTest {

    /**
     * The descriptor is built once per call and captured, so every getDescriptor() on the returned
     * serializer gives the same object, which the array comparison below relies on.
     */
    private static KSerializer<Object> serializerOf(String name) {
        SerialDescriptor descriptor = SerialDescriptorsKt.b(name, StructureKind.OBJECT, new SerialDescriptor[0]);
        return () -> descriptor;
    }

    @Test
    public void computesChildSerializersTypeParametersAndHashOfAGeneratedDescriptor() {
        KSerializer<Object> child = serializerOf("Child");
        KSerializer<Object> typeParameter = serializerOf("T");
        GeneratedSerializer<Object> serializer = new GeneratedSerializer<Object>() {
            @Override public KSerializer<?>[] childSerializers() { return new KSerializer<?>[] {child}; }
            @Override public KSerializer<?>[] typeParametersSerializers() { return new KSerializer<?>[] {typeParameter}; }
            @Override public SerialDescriptor getDescriptor() { return null; }
        };
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("Box", serializer, 1);
        descriptor.k("value", false);

        assertArrayEquals(new Object[] {child}, (Object[]) new SerialDescriptorTask(descriptor, 0).invoke());
        SerialDescriptor[] typeParameters = (SerialDescriptor[]) new SerialDescriptorTask(descriptor, 1).invoke();
        assertArrayEquals(new Object[] {typeParameter.getDescriptor()}, typeParameters);
        // The hash must match the library function given the same type-parameter array, so kind 2
        // agrees with kind 1's result.
        assertEquals(PluginGeneratedSerialDescriptorKt.a(descriptor, typeParameters), new SerialDescriptorTask(descriptor, 2).invoke());

        PluginGeneratedSerialDescriptor plain = new PluginGeneratedSerialDescriptor("Plain", null, 0);
        // With no generated serializer, kind 0 returns the library's shared constant itself,
        // compared by identity, and kind 1 returns an empty array.
        assertSame(PluginHelperInterfacesKt.a, new SerialDescriptorTask(plain, 0).invoke());
        assertEquals(0, ((SerialDescriptor[]) new SerialDescriptorTask(plain, 1).invoke()).length);
    }
}

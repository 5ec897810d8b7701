// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt; not the real library.
package kotlinx.serialization.internal;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PluginGeneratedSerialDescriptorKt {
    private PluginGeneratedSerialDescriptorKt() {}

    /** The hash code of a descriptor: its name, its type parameters and its element names. */
    public static int a(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        int result = descriptor.getSerialName().hashCode();
        result = 31 * result + Arrays.hashCode(typeParameters);
        // The library hashes its element descriptors' serial names and kinds, not the element
        // names used here.
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            result = 31 * result + descriptor.getElementName(i).hashCode();
        }
        return result;
    }
}

// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorsKt; not the real library.
package kotlinx.serialization.descriptors;

public final class SerialDescriptorsKt {
    private SerialDescriptorsKt() {}

    /** Builds a descriptor of the given kind with no elements. */
    public static SerialDescriptor b(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        // Unlike kotlinx.serialization, this stub does not refuse the CLASS kind.
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        return new SerialDescriptorImpl(serialName, kind, typeParameters, new ClassSerialDescriptorBuilder(serialName));
    }
}

// Stand-in for kotlinx.serialization.internal.EnumSerializer; not the real library.
package kotlinx.serialization.internal;

/** a: the enum's constants; b: its descriptor, when one was given. */
public final class EnumSerializer<T extends Enum<T>> {
    public final T[] a;
    public final PluginGeneratedSerialDescriptor b;

    public EnumSerializer(T[] values, PluginGeneratedSerialDescriptor descriptor) {
        this.a = values;
        this.b = descriptor;
    }
}

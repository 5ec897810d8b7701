// Stand-in for kotlinx.serialization.descriptors.PrimitiveKind; not the real library.
package kotlinx.serialization.descriptors;

public final class PrimitiveKind extends SerialKind {
    public static final PrimitiveKind STRING = new PrimitiveKind("STRING");

    private PrimitiveKind(String name) {
        super(name);
    }
}

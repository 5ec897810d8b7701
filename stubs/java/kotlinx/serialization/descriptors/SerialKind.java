// Stand-in for kotlinx.serialization.descriptors.SerialKind, StructureKind and PrimitiveKind; not the
// real library.
package kotlinx.serialization.descriptors;

public abstract class SerialKind {
    public static final SerialKind ENUM = new SerialKind("ENUM") {};

    private final String name;

    SerialKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

// Stand-in for kotlinx.serialization.internal.EnumDescriptor; not the real library.
package kotlinx.serialization.internal;

import kotlinx.serialization.descriptors.SerialKind;

public final class EnumDescriptor extends PluginGeneratedSerialDescriptor {
    public EnumDescriptor(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
    }

    @Override
    public SerialKind getKind() {
        return SerialKind.ENUM;
    }
}

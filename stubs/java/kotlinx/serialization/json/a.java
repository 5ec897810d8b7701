// Stand-in for kotlinx.serialization.json's JsonLiteral descriptor supplier; not the real library.
package kotlinx.serialization.json;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class a implements Function0<SerialDescriptor> {
    @Override
    public SerialDescriptor invoke() {
        return SerialDescriptorsKt.b("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING, new SerialDescriptor[0]);
    }
}

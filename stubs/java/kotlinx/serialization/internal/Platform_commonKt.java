// Stand-in for kotlinx.serialization.internal.Platform_commonKt; not the real library.
package kotlinx.serialization.internal;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class Platform_commonKt {
    private Platform_commonKt() {}

    /** The list as an array; null or empty gives the empty array. */
    public static SerialDescriptor[] b(List<SerialDescriptor> list) {
        return list == null || list.isEmpty() ? new SerialDescriptor[0] : list.toArray(new SerialDescriptor[0]);
    }
}

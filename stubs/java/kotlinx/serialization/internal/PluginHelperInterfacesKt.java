// Stand-in for kotlinx.serialization.internal.PluginHelperInterfacesKt; not the real library.
package kotlinx.serialization.internal;

import kotlinx.serialization.KSerializer;

public final class PluginHelperInterfacesKt {
    /** The shared empty serializer array. */
    public static final KSerializer<?>[] a = new KSerializer<?>[0];

    private PluginHelperInterfacesKt() {}
}

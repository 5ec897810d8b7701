// Stand-in for kotlinx.serialization.json.internal.JsonNamesMapKt; not the real library.
package kotlinx.serialization.json.internal;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;

public final class JsonNamesMapKt {
    private JsonNamesMapKt() {}

    /** Whether the descriptor's names are decoded case-insensitively: never in this configuration. */
    public static boolean d(SerialDescriptor descriptor, Json json) {
        return false;
    }
}

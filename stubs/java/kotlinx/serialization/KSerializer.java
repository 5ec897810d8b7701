// Stand-in for kotlinx.serialization.KSerializer; not the real library.
package kotlinx.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface KSerializer<T> {
    SerialDescriptor getDescriptor();
}

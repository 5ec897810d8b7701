// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor; not the real library.
package kotlinx.serialization.internal;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * The descriptor of a generated serializer (b). e holds the element names added with k; j lazily
 * holds the descriptors of the serializer's type parameters.
 */
public class PluginGeneratedSerialDescriptor implements SerialDescriptor {
    /**
     * No equals or hashCode is defined, so these descriptors compare by identity;
     * kotlinx.serialization compares them by serial name, elements and type parameters.
     */
    private final String serialName;
    public final GeneratedSerializer<?> b;
    public final String[] e;
    public final Lazy<SerialDescriptor[]> j;
    private int added = -1;

    public PluginGeneratedSerialDescriptor(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        this.serialName = serialName;
        this.b = generatedSerializer;
        this.e = new String[elementsCount];
        Arrays.fill(this.e, "[UNINITIALIZED]");
        this.j = LazyKt.lazy(() -> {
            List<SerialDescriptor> descriptors = null;
            if (b != null) {
                descriptors = new ArrayList<>();
                for (KSerializer<?> serializer : b.typeParametersSerializers()) {
                    descriptors.add(serializer.getDescriptor());
                }
            }
            return Platform_commonKt.b(descriptors);
        });
    }

    /** Adds the next element's name. */
    public final void k(String name, boolean isOptional) {
        // isOptional is dropped here, whereas kotlinx.serialization records it for
        // isElementOptional.
        e[++added] = name;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.CLASS;
    }

    @Override
    public int getElementsCount() {
        return e.length;
    }

    @Override
    public String getElementName(int index) {
        return e[index];
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return serialName + "(" + String.join(", ", e) + ")";
    }
}

// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl; not the real library.
package kotlinx.serialization.descriptors;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

/** A descriptor built from a ClassSerialDescriptorBuilder; k holds its type parameters. */
public final class SerialDescriptorImpl implements SerialDescriptor {
    private final String serialName;
    private final SerialKind kind;
    private final String[] elementNames;
    public final SerialDescriptor[] k;

    public SerialDescriptorImpl(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, ClassSerialDescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.k = typeParameters;
        this.elementNames = builder.elementNames.toArray(new String[0]);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        return elementNames.length;
    }

    @Override
    public String getElementName(int index) {
        return elementNames[index];
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    /**
     * equals is not overridden, so two descriptors are equal only when they are the same object,
     * even when their hashes match; kotlinx.serialization compares serial name, type parameters
     * and elements.
     */
    @Override
    public int hashCode() {
        return PluginGeneratedSerialDescriptorKt.a(this, k);
    }

    @Override
    public String toString() {
        return serialName + "(" + String.join(", ", elementNames) + ")";
    }
}

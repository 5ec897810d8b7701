// Stand-in for the deferred descriptor of kotlinx.serialization.json's element serializers; not the
// real library.
package kotlinx.serialization.json;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/** A descriptor computed on first use, so recursive descriptors can name each other. */
public final class JsonElementSerializersKt$defer$1 implements SerialDescriptor {
    private final Lazy<SerialDescriptor> original;

    public JsonElementSerializersKt$defer$1(Function0<SerialDescriptor> deferred) {
        this.original = LazyKt.lazy(deferred);
    }

    @Override
    public String getSerialName() {
        return original.getValue().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original.getValue().getKind();
    }

    @Override
    public int getElementsCount() {
        return original.getValue().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original.getValue().getElementName(index);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return original.getValue().getElementAnnotations(index);
    }
}

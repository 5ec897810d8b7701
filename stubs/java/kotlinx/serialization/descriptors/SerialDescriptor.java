// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor; not the real library.
package kotlinx.serialization.descriptors;

import java.lang.annotation.Annotation;
import java.util.List;

public interface SerialDescriptor {
    String getSerialName();

    SerialKind getKind();

    int getElementsCount();

    String getElementName(int index);

    List<Annotation> getElementAnnotations(int index);
}

// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor under the renamed name
// descriptors.SerialDescriptor (elementsCount, elementAnnotations, elementName, kind hand on to the real getters).
package descriptors;

import java.util.List;

public interface SerialDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {

    default int elementsCount() {
        return getElementsCount();
    }

    default List<java.lang.annotation.Annotation> elementAnnotations(int index) {
        return getElementAnnotations(index);
    }

    default String elementName(int index) {
        return getElementName(index);
    }

    default kotlinx.serialization.descriptors.SerialKind kind() {
        return getKind();
    }
}

// Stand-in for Compose foundation's MapDraggableAnchors (DraggableAnchors over a map of value to position) under its obfuscated name p0.f0_2.
package p0;

import java.util.Map;

/** Stand-in for Compose foundation's MapDraggableAnchors under its obfuscated name p0.f0_2: each value's position. */
public class f0_2 {
    public final Map<Object, Float> anchors;

    @SuppressWarnings("unchecked")
    public f0_2(Map anchors) {
        this.anchors = anchors;
    }
}

// Stand-in for Compose's Arrangement.SpacedAligned (and any arrangement usable both ways) under the renamed name layout.SpacedArrangement.
package layout;

/**
 * Stand-in for Compose's Arrangement.SpacedAligned (and any arrangement usable both ways) under
 * the renamed name layout.SpacedArrangement.
 */
public class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    public final String name;
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this("spacedBy", space, rtlMirror, alignment);
    }

    SpacedArrangement(String name, float space, boolean rtlMirror, Object alignment) {
        this.name = name;
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "Arrangement#" + name;
    }
}

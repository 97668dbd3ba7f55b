// Stand-in for Compose's BoxKt under its obfuscated name u.o_2.
package u;

import java.util.List;

import platform.UiNode;
import platform.UiTree;

/** Stand-in for Compose's BoxKt under its obfuscated name u.o_2. */
public final class o_2 {
    private o_2() {
    }

    /** Box's measure policy (BoxMeasurePolicy): names a Box. */
    public static class BoxPolicy implements e2.p0_2 {
        public final h1.g_2 alignment;
        public final boolean propagateMinConstraints;

        public BoxPolicy(h1.g_2 alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }

        @Override
        public e2.q0_2 a(e2.r0_2 scope, List list, long constraints) {
            return null;
        }

        @Override
        public String layoutKind() {
            return "Box";
        }
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static e2.p0_2 d(h1.g_2 alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /**
     * Box(modifier): an empty box. It only shows in the tree when its modifier marks it (a
     * clickable dot, for example).
     */
    public static void a(h1.p_2 modifier, app.ui.Composer composer, int changed) {
        UiNode node = UiTree.leaf("Box");
        UiTree.applyModifier(node, modifier);
        if (node.onClick == null && node.text == null && node.parent != null) {
            node.parent.children.remove(node);
        }
    }
}

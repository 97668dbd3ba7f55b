// Helper of the Icon stand-ins (not a library class): the Icon leaf, named by the drawable resource entry of its painter where the painter says which resource...
package o0;

import java.lang.reflect.Field;

import platform.UiNode;
import platform.UiTree;

/**
 * Helper of the Icon stand-ins (not a library class): the Icon leaf, named by the drawable
 * resource entry of its painter where the painter says which resource it draws (an int field or
 * getter named resId, id or resource, or the Integer itself), else by its content description.
 */
public final class Icons {
    private Icons() {
    }

    /** A painter of a drawable resource (what painterResource gives here): it only says which resource. */
    public static final class Painter {
        public final int resId;

        public Painter(int resId) {
            this.resId = resId;
        }

        @Override
        public String toString() {
            String name = drawableName(resId);
            return name != null ? name : "Painter(" + resId + ")";
        }
    }

    /** painterResource(id, composer). */
    public static Painter painter(int resId, app.ui.Composer composer) {
        return new Painter(resId);
    }

    public static UiNode leaf(Object painter, String contentDescription, Object modifier) {
        UiNode node = UiTree.leaf("Icon");
        String name = drawableName(resourceId(painter));
        node.text = name != null ? name : contentDescription;
        if (name != null && contentDescription != null) {
            node.label = contentDescription;
        }
        UiTree.applyModifier(node, modifier);
        return node;
    }

    static int resourceId(Object painter) {
        if (painter instanceof Integer) {
            return (Integer) painter;
        }
        if (painter == null) {
            return 0;
        }
        for (String name : new String[] {"resId", "id", "resource", "resourceId"}) {
            try {
                Field field = painter.getClass().getField(name);
                if (field.getType() == int.class) {
                    return field.getInt(painter);
                }
            } catch (ReflectiveOperationException ignored) {
                // not this name
            }
        }
        return 0;
    }

    /** The entry name of a drawable id of the app (R.drawable's field of that value). */
    public static String drawableName(int id) {
        if (id == 0) {
            return null;
        }
        try {
            Class<?> drawables = Class.forName("com.tallemex.simforwarder.R$drawable");
            for (Field field : drawables.getFields()) {
                if (field.getType() == int.class && field.getInt(null) == id) {
                    return field.getName();
                }
            }
        } catch (ReflectiveOperationException | LinkageError ignored) {
            // no R class on this class path
        }
        return null;
    }
}

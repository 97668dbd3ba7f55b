// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner: the LifecycleOwner a view tree names in
// the view_tree_lifecycle_owner tag of a view or one of its parents.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

public final class ViewTreeLifecycleOwner {

    private ViewTreeLifecycleOwner() {
    }

    public static void set(View view, LifecycleOwner owner) {
        view.setTag(com.tallemex.simforwarder.R.id.view_tree_lifecycle_owner, owner);
    }

    public static LifecycleOwner get(View view) {
        return (LifecycleOwner) findTag(view, com.tallemex.simforwarder.R.id.view_tree_lifecycle_owner);
    }

    /** The tag value of the first view from view up its parents that has one. */
    static Object findTag(View view, int key) {
        View current = view;
        while (current != null) {
            Object value = current.getTag(key);
            if (value != null) {
                return value;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}

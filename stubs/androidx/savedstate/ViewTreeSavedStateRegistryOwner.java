// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner: the SavedStateRegistryOwner a
// view tree names in the view_tree_saved_state_registry_owner tag of a view or a parent.
package androidx.savedstate;

import android.view.View;
import android.view.ViewParent;

public final class ViewTreeSavedStateRegistryOwner {

    private ViewTreeSavedStateRegistryOwner() {
    }

    public static void set(View view, SavedStateRegistryOwner owner) {
        view.setTag(com.tallemex.simforwarder.R.id.view_tree_saved_state_registry_owner, owner);
    }

    public static SavedStateRegistryOwner get(View view) {
        View current = view;
        while (current != null) {
            Object value = current.getTag(com.tallemex.simforwarder.R.id.view_tree_saved_state_registry_owner);
            if (value instanceof SavedStateRegistryOwner) {
                return (SavedStateRegistryOwner) value;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}

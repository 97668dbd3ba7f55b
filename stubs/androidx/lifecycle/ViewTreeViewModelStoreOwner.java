// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner: the ViewModelStoreOwner a view tree
// names in the view_tree_view_model_store_owner tag.
package androidx.lifecycle;

import android.view.View;

public final class ViewTreeViewModelStoreOwner {

    private ViewTreeViewModelStoreOwner() {
    }

    public static void set(View view, ViewModelStoreOwner owner) {
        view.setTag(com.tallemex.simforwarder.R.id.view_tree_view_model_store_owner, owner);
    }

    public static ViewModelStoreOwner get(View view) {
        return (ViewModelStoreOwner) ViewTreeLifecycleOwner.findTag(view, com.tallemex.simforwarder.R.id.view_tree_view_model_store_owner);
    }
}

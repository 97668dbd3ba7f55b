// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(View) under the renamed
// name savedstate.DatabasePragmas; hands on to the androidx.savedstate stand-in.
package savedstate;

import android.view.View;

public class DatabasePragmas {
    protected DatabasePragmas() {
    }

    public static androidx.savedstate.SavedStateRegistryOwner savedStateRegistryOwnerOf(View view) {
        return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
    }
}

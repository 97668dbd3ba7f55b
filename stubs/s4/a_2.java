// Stand-in for androidx.savedstate.Recreator.SavedStateProvider under its obfuscated name s4.a_2: the
// names (a) of the classes to recreate when the owner is restored, saved as "classes_to_restore".
package s4;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class a_2 implements d_2 {

    public static final String CLASSES_KEY = "classes_to_restore";
    public static final String COMPONENT_KEY = "androidx.savedstate.Restarter";

    public final Set<String> a = new LinkedHashSet<>();
    public final Object registry;

    public a_2(Object registry) {
        this.registry = registry;
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(CLASSES_KEY, new ArrayList<>(a));
        return bundle;
    }
}

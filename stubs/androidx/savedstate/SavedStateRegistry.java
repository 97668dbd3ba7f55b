// Stand-in for androidx.savedstate.SavedStateRegistry: components register providers by key; their
// bundles go into the owner's saved instance state and come back to consumeRestoredStateForKey.
package androidx.savedstate;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateRegistry {

    private static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    /** A component's saved state (androidx's SavedStateProvider); a() is its obfuscated name. */
    public interface SavedStateProvider extends s4.d_2 {
        Bundle saveState();

        @Override
        default Bundle a() {
            return saveState();
        }
    }

    private final LinkedHashMap<String, s4.d_2> providers = new LinkedHashMap<>();
    private Bundle restored;
    private boolean isRestored;

    public synchronized void registerSavedStateProvider(String key, s4.d_2 provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    public synchronized void unregisterSavedStateProvider(String key) {
        providers.remove(key);
    }

    public synchronized s4.d_2 getSavedStateProvider(String key) {
        return providers.get(key);
    }

    public synchronized boolean isRestored() {
        return isRestored;
    }

    /** The bundle saved under key, once; null when there is none. */
    public synchronized Bundle consumeRestoredStateForKey(String key) {
        if (!isRestored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        if (restored == null) {
            return null;
        }
        Bundle result = restored.getBundle(key);
        restored.remove(key);
        if (restored.isEmpty()) {
            restored = null;
        }
        return result;
    }

    /** Reads what performSave wrote (the owner calls this from onCreate). */
    public synchronized void performRestore(Bundle savedState) {
        restored = savedState == null ? null : savedState.getBundle(SAVED_COMPONENTS_KEY);
        isRestored = true;
    }

    /** Writes every provider's bundle, plus restored ones not consumed yet, into outState. */
    public synchronized void performSave(Bundle outState) {
        Bundle components = new Bundle();
        if (restored != null) {
            components.putAll(restored);
        }
        for (Map.Entry<String, s4.d_2> entry : providers.entrySet()) {
            components.putBundle(entry.getKey(), entry.getValue().a());
        }
        if (!components.isEmpty()) {
            outState.putBundle(SAVED_COMPONENTS_KEY, components);
        }
    }
}

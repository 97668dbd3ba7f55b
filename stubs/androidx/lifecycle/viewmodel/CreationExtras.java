// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (and MutableCreationExtras folded in):
// the values a ViewModelProvider.Factory may read when it creates a view model.
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public class CreationExtras {

    /** Keys for the extras; androidx uses one key object per kind of value. */
    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "CreationExtras.Key(" + name + ")";
        }
    }

    /** The application the view model belongs to (androidx's APPLICATION_KEY). */
    public static final Key APPLICATION_KEY = new Key("application");

    /** The owner whose saved state the view model may use. */
    public static final Key SAVED_STATE_REGISTRY_OWNER_KEY = new Key("saved_state_registry_owner");

    /** The owner whose store keeps the view model. */
    public static final Key VIEW_MODEL_STORE_OWNER_KEY = new Key("view_model_store_owner");

    /** The arguments that were given with the owner (an activity's intent extras). */
    public static final Key DEFAULT_ARGS_KEY = new Key("default_args");

    public static final CreationExtras Empty = new CreationExtras();

    public final Map<Key, Object> map = new LinkedHashMap<>();

    public CreationExtras() {
    }

    public CreationExtras(CreationExtras initial) {
        map.putAll(initial.map);
    }

    public Object get(Key key) {
        return map.get(key);
    }

    public void set(Key key, Object value) {
        map.put(key, value);
    }
}

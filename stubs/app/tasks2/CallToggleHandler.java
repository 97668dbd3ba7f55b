// Stand-in for the library object that app.tasks.DispatchTask kind 25 builds from a spec, a map and a
// key, under the renamed name app.tasks2.CallToggleHandler: it only keeps the three values.
package app.tasks2;

import java.util.Map;

/** Stand-in under the renamed name app.tasks2.CallToggleHandler (spec, values, key). */
public class CallToggleHandler {
    public final providers.ProviderSpec spec;
    public final Map values;
    public final providers.ProviderKey key;

    public CallToggleHandler(providers.ProviderSpec spec, Map values, providers.ProviderKey key) {
        this.spec = spec;
        this.values = values;
        this.key = key;
    }
}

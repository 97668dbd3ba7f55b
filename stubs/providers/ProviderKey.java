// Stand-in for a library key object under the renamed name providers.ProviderKey, as
// app.tasks.DispatchTask kind 25 hands it to app.tasks2.CallToggleHandler.
package providers;

/** Stand-in under the renamed name providers.ProviderKey (an opaque key). */
public class ProviderKey {
}

// Stand-in for a library spec object under the renamed name providers.ProviderSpec, as
// app.tasks.DispatchTask kind 25 hands it to app.tasks2.CallToggleHandler.
package providers;

/** Stand-in under the renamed name providers.ProviderSpec (an opaque spec). */
public class ProviderSpec {
}

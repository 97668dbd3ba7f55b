// Stand-in for the state a Compose foundation tap gesture detector shares between its pointer
// loop and its coroutines (the press scope and callbacks), under the name app.state.Dependencies,
// which app.flow.SessionLauncher and app.flow.SessionCollector hand on.
package app.state;

public class Dependencies {
}

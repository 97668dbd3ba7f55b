// Stand-in for Compose's PointerInputScope under the renamed name store.StoreLauncher (the scope
// app.task.SuspendTask2 kind 0 hands to its gesture coroutines); the same type as
// app.store.StoreLauncher and b2.PointerScope, which it extends.
package store;

public interface StoreLauncher extends app.store.StoreLauncher {
}

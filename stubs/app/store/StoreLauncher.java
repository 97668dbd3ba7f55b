// Stand-in for Compose's PointerInputScope under the renamed name app.store.StoreLauncher
// (the scope app.task.AvatarFetchCoroutine kind 0 hands to its gesture coroutines); it is
// b2.PointerScope under another name.
package app.store;

public interface StoreLauncher extends b2.PointerScope {
}

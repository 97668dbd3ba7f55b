// Stand-in for a Compose foundation gesture's coroutine scope (the receiver of its pointer input
// block) under the name app.gesture.GestureScope.
package app.gesture;

public interface GestureScope {
}

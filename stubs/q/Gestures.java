// Stand-in for Compose foundation's awaitEachGesture under the renamed name q.Gestures; continuation given explicitly.
package q;

public final class Gestures {
    private Gestures() {
    }

    /** No pointer events happen in the plain Compose stand-in, so detection ends at once. */
    public static Object detect(b2.PointerScope pointer, GestureTask gesture, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

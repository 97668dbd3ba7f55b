// Stand-in for Compose foundation's ContentInViewNode (bring-into-view scrolling) under its obfuscated name q.w_2.
package q;

/**
 * Only the fields CallStateCoroutine variant 2 (the node's launched animation) reads: the pending
 * bring-into-view requests (v), the scrolling logic (s) and the two flags.
 */
public class w_2 {
    /** Pending bring-into-view requests (BringIntoViewRequestPriorityQueue). */
    public final Requests v = new Requests();
    /** The scrolling logic the animation scrolls through. */
    public ScrollLogic s = new ScrollLogic();
    /** isAnimationRunning. */
    public boolean y;
    /** trackingFocusedChild. */
    public boolean w;

    /** Compose foundation's BringIntoViewRequestPriorityQueue: requests waiting for the scroll to end. */
    public static class Requests {
        public final java.util.List<kotlinx.coroutines.CancellableContinuation<? super kotlin.Unit>> waiting = new java.util.ArrayList<>();

        /** resumeAndRemoveAll: the scroll ended, every waiting request is done. */
        public void b() {
            java.util.List<kotlinx.coroutines.CancellableContinuation<? super kotlin.Unit>> all = new java.util.ArrayList<>(waiting);
            waiting.clear();
            for (kotlinx.coroutines.CancellableContinuation<? super kotlin.Unit> c : all) {
                c.resumeWith(kotlin.Unit.INSTANCE);
            }
        }

        /** cancelAndRemoveAll: the scroll stopped, every waiting request is cancelled with the cause (may be null). */
        public void a(Throwable cause) {
            java.util.List<kotlinx.coroutines.CancellableContinuation<? super kotlin.Unit>> all = new java.util.ArrayList<>(waiting);
            waiting.clear();
            for (kotlinx.coroutines.CancellableContinuation<? super kotlin.Unit> c : all) {
                c.cancel(cause);
            }
        }
    }
}

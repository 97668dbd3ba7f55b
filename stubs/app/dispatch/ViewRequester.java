// Stand-in for Compose foundation's BringIntoViewRequester under the renamed name app.dispatch.ViewRequester;
// request(rect, continuation) is bringIntoView, continuation given explicitly.
package app.dispatch;

public interface ViewRequester {
    /** Nothing scrolls in the plain Compose stand-in, so the default is done at once. */
    default Object request(n1.Rect rect, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

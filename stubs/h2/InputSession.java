// Stand-in for Compose's PlatformTextInputSession (view, startInputMethod) under the renamed name h2.InputSession.
package h2;

public interface InputSession {
    android.view.View getView();

    /** startInputMethod(request); it does not return normally. Continuation given explicitly. */
    Object startInput(Object request, kotlin.coroutines.Continuation<?> continuation);
}

// Stand-in for Compose UI's PointerInputEventHandler (the suspend block of Modifier.pointerInput,
// run with the pointer input scope) under its real name; Compose UI is served only as an AAR.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    /** invoke(scope, continuation): the handler's suspend body. */
    Object invoke(b2.b0_2 scope, g9.c_2 continuation);
}

// Stand-in for Compose's Modifier.pointerInput(key, handler) under the renamed name
// pointer.PointerInputModifiers. No pointer events arrive in the plain renderer, so the modifier
// stays as it is.
package pointer;

public final class PointerInputModifiers {
    private PointerInputModifiers() {
    }

    public static modifiers.Modifier pointerInput(h1.p_2 target, Object key,
            androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        return modifier.ModifierChainKt.wrap(target);
    }
}

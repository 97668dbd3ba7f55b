// Stand-in for Compose's KeyInputModifierNode / SoftKeyboardInterceptionModifierNode under the renamed name app.render.EventHandlerNode.
package app.render;

/**
 * Stand-in for Compose's key-input modifier nodes under the renamed name app.render.EventHandlerNode
 * (onKeyEvent and the pre-IME/input event hook). A node that does not handle an event returns false.
 */
public interface EventHandlerNode {
    /** onKeyEvent(event). */
    default boolean handleKeyEvent(y1.b_2 event) {
        return false;
    }

    /** The pointer/input-change hook. */
    default boolean handleInputEvent(b2.w_2 event) {
        return false;
    }
}

/*
 * Listener with a required onDraw callback and an optional no-op onReset.
 */
package app.draw;

public interface HazeListener {
    void onDraw(g2.k0_2 drawContext);

    default void onReset() {
    }
}

// Stand-in for Compose's CanvasDrawScope (what a LayoutNodeDrawScope, g2.k0_2, draws through) under its obfuscated name q1.b_2 (nothing is drawn here).
package q1;

/**
 * Stand-in for Compose's CanvasDrawScope under its obfuscated name q1.b_2 (nothing is drawn
 * here): e is its DrawContext (a handler.HandlerQueue, the DrawContext name HazeDrawNode uses).
 */
public class b_2 {
    public handler.HandlerQueue e = new handler.HandlerQueue();

    /** getSize(): the size of the drawing area (its DrawContext's). */
    public long e() {
        return e.getSize();
    }
}

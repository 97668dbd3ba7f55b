// Stand-in for Compose's Canvas under the renamed name graphics.Canvas2: the transforms
// app.core.TypedHolder applies. The Compose stand-in draws nothing, so they do nothing by default.
package graphics;

public interface Canvas2 {
    /** A canvas that draws nothing. */
    Canvas2 NONE = new Canvas2() {
    };

    /** Canvas.save(). */
    default void save() {
    }

    /** Canvas.restore(). */
    default void restore() {
    }

    default void translate(float dx, float dy) {
    }

    default void rotate(float degrees) {
    }

    default void scale(float sx, float sy) {
    }
}

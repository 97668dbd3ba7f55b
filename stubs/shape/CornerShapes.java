// Stand-in for Compose's RoundedCornerShape(size) under the renamed holder shape.CornerShapes (as shapes.CornerShapes).
package shape;

/** Stand-in for Compose's RoundedCornerShape(size) under the renamed holder shape.CornerShapes (as shapes.CornerShapes). */
public final class CornerShapes extends shapes.CornerShapes {
    private CornerShapes() {
    }
}

// Stand-in for Material3's AnchoredDragScope under its obfuscated name p0.l_2.
package p0;

/** Stand-in for Material3's AnchoredDragScope under its obfuscated name p0.l_2. */
public interface l_2 {
    /** dragTo(newOffset, lastKnownVelocity). */
    void b(float newOffset, float lastKnownVelocity);

    /** dragTo$default(scope, newOffset): no velocity known. */
    static void a(l_2 scope, float newOffset) {
        scope.b(newOffset, 0f);
    }
}

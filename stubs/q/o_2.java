// Stand-in for Compose's DragScope under its obfuscated name q.o_2.
package q;

/** Stand-in for Compose foundation's DragScope under its obfuscated name q.o_2. */
public interface o_2 {
    /** dragBy(pixels). */
    void a(float pixels);

    /** dragBy under its static obfuscated form. */
    static void b(o_2 scope, float pixels) {
        scope.a(pixels);
    }
}

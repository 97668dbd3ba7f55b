// Stand-in for Compose foundation's DraggableKt under its obfuscated name q.e1_2.
package q;

/** Stand-in for Compose foundation's DraggableKt under its obfuscated name q.e1_2 (a: the defaults). */
public final class e1_2 {
    private e1_2() {
    }

    public static final d1_2 a = new d1_2();
}

// Stand-in for Compose's DragEvent.DragDelta under its obfuscated name q.j0_2.
package q;

/** Stand-in for Compose foundation's DragEvent.DragDelta (a the packed Offset delta, b whether it is inverted) under its obfuscated name q.j0_2. */
public final class j0_2 {
    public final long a;
    public final boolean b;

    public j0_2(long delta, boolean inverted) {
        this.a = delta;
        this.b = inverted;
    }
}

// Stand-in for Compose foundation's TextFieldScrollerPosition under its obfuscated name b0.b2_2.
package b0;

/** Stand-in for Compose foundation's TextFieldScrollerPosition (orientation, initial offset) under its obfuscated name b0.b2_2. */
public class b2_2 {
    public final q.c2_2 orientation;
    public float offset;

    public b2_2(q.c2_2 orientation, float initialOffset) {
        this.orientation = orientation;
        this.offset = initialOffset;
    }
}

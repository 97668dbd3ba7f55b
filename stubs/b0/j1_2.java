// Stand-in for Compose foundation's cursor drawWithContent block under its obfuscated name b0.j1_2.
package b0;

/**
 * Stand-in for the drawWithContent block of Compose foundation's text cursor (Modifier.cursor)
 * under its obfuscated name b0.j1_2. Nothing is drawn on the plain tree.
 */
public class j1_2 implements q9.l_2 {
    public final Object cursorState;
    public final Object offsetMapping;
    public final Object value;
    public final Object fieldState;
    public final Object brush;
    public final int kind;

    public j1_2(Object cursorState, Object offsetMapping, Object value, Object fieldState, Object brush, int kind) {
        this.cursorState = cursorState;
        this.offsetMapping = offsetMapping;
        this.value = value;
        this.fieldState = fieldState;
        this.brush = brush;
        this.kind = kind;
    }

    @Override
    public Object h(Object drawScope) {
        return c9.a0_2.a;
    }
}

// Stand-in for Compose foundation's TextFieldPreparedSelection under its obfuscated name m0.o1_2
// (f = selection, g = annotatedString), as ActionLambda case 0 builds and reads it.
package m0;

public final class o1_2 {
    public final w2.w_2 a;
    public final w2.p_2 b;
    public final app.task.f2_2 c;
    public final a2_2 d;
    /** selection (packed TextRange), moved by the key command. */
    public long f;
    /** annotatedString, changed by the key command. */
    public r2.g_2 g;

    public o1_2(w2.w_2 value, w2.p_2 offsetMapping, app.task.f2_2 layout, a2_2 state) {
        this.a = value;
        this.b = offsetMapping;
        this.c = layout;
        this.d = state;
        this.f = value.b;
        this.g = value.a;
    }
}

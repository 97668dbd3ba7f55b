// Stand-in for Compose foundation's HorizontalScrollLayoutModifier under the obfuscated name
// app.task.t0_2, as app.task.StyledTextContent makes it: a Modifier whose measure is the
// first-commit app.task.HorizontalScrollModifier's.
package app.task;

public final class t0_2 implements modifiers.Modifier, e2.z_2 {
    public final HorizontalScrollModifier layout;

    public t0_2(b2_2 scrollerPosition, int cursorOffset, w2.c0_2 transformedText, q9.a_2 textLayoutResultProvider) {
        this.layout = new HorizontalScrollModifier(scrollerPosition, cursorOffset, transformedText, textLayoutResultProvider);
    }

    @Override
    public e2.q0_2 b(e2.r0_2 scope, e2.o0_2 measurable, long constraints) {
        return layout.b(scope, measurable, constraints);
    }
}

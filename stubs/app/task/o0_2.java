// Stand-in for Compose foundation's heightInLines modifier element under the obfuscated name
// app.task.o0_2 (its node is the first-commit app.task.TextModifierNode): a Modifier that keeps
// the style and line bounds (nothing is measured in the plain renderer).
package app.task;

public final class o0_2 implements modifiers.Modifier {
    public final r2.m0_2 style;
    public final int minLines;
    public final int maxLines;

    public o0_2(r2.m0_2 style, int minLines, int maxLines) {
        this.style = style;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }
}

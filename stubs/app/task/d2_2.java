// Stand-in for Compose foundation's textFieldMinSize modifier under the obfuscated name
// app.task.d2_2: a Modifier that keeps the style it sizes the field by (nothing is measured in
// the plain renderer).
package app.task;

public final class d2_2 implements modifiers.Modifier {
    public final r2.m0_2 style;

    public d2_2(r2.m0_2 style) {
        this.style = style;
    }
}

// Stand-in for a Compose semantics block that sets a text, under the renamed name misc.StringLambda
// (kind 24: contentDescription).
package misc;

public final class StringLambda implements functions.Function1 {
    public final String text;
    public final int kind;

    public StringLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (receiver instanceof semantics.SettingsEditor) {
            ((semantics.SettingsEditor) receiver).put("ContentDescription", text);
        }
        return c9.a0_2.a;
    }
}

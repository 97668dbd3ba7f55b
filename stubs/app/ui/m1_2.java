// Stand-in for a lambda class that R8 merged under the obfuscated name app.ui.m1_2 (a Function1).
package app.ui;

/**
 * Stand-in for a lambda class that R8 merged under the obfuscated name app.ui.m1_2, a q9.l_2.
 * Kind 12 (the sign-in first field's Next action, target a FocusManager m1.l_2) moves focus to the
 * next field: no focus is tracked by the stand-in, so it only returns Unit. The two-object form
 * (IoDispatcher's EditCommand log: the failing command and its owner) turns a command into its
 * log line, marking the failing one.
 */
public class m1_2 implements q9.l_2 {
    public final int kind;
    public final Object target;
    public final Object owner;

    public m1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.owner = null;
    }

    public m1_2(Object target, Object owner) {
        this.kind = -1;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public Object h(Object input) {
        if (kind == -1) {
            return (input == target ? " > " : "   ") + input;
        }
        // kind 12: focusManager.moveFocus(Next); nothing to move here.
        return kotlin.Unit.INSTANCE;
    }
}

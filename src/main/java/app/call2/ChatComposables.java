package app.call2;

/**
 * The screens' composable lambdas and helpers kept as singletons (the decompiled
 * ComposableSingletons): labels and button contents that capture nothing.
 */
public final class ChatComposables {
    private ChatComposables() {
    }

    /** A Text with the given string, as a composable lambda body. */
    static b1.i_2 text(int key, String text) {
        return new b1.i_2(key, (q9.p_2) (composer, changed) -> {
            o0.t3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (app.ui.Composer) composer, 6, 0, 131070);
            return c9.a0_2.a;
        }, false);
    }

    /** The sign-in screen's username field label. */
    public static final b1.i_2 emptyStateLambda = text(-1184526581, "用户名");

    /** The sign-in screen's password field label. */
    public static final b1.i_2 lambda35 = text(1350962948, "密码");

    /** The account tab's button that shows the open-source licenses. */
    public static final b1.i_2 contactPickerLambda23 = text(-1019584606, "开源许可");
}

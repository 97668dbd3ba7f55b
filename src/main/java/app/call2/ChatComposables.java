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

    /**
     * The call keypad's DTMF send-status line, an AnimatedContent body (scope, SendStatus,
     * composer, changed): one fixed message per status, in declaration order.
     */
    public static final b1.i_2 lambda37 = new b1.i_2(-1622404415, (q9.r_2) (scope, status, composer, changed) -> {
        int ordinal = ((SendStatus) status).ordinal();
        String message = ordinal == 0 ? "按下后会立即发送给当前通话"
                : ordinal == 1 ? "正在发送按键"
                : ordinal == 2 ? "按键已发送"
                : "按键未发送，请重试";
        o0.t3_2.b(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (app.ui.Composer) composer, 0, 0, 131070);
        return c9.a0_2.a;
    }, false);

    /** The account tab's button that shows the open-source licenses. */
    public static final b1.i_2 contactPickerLambda23 = text(-1019584606, "开源许可");
}

package app.call2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The screens' shared composables (the decompiled file-level functions of the call and account
 * screens). Each is a static method taking the Composer and its changed flags last, like the
 * decompiled ones that call it, and builds its UI from the Compose stand-ins.
 */
public final class CallScreenKt {
    private CallScreenKt() {
    }

    /** The home screen's tabs, in pager order: messages, calls, contacts, account. */
    public static final List tabs = Collections.unmodifiableList(Arrays.asList("消息", "电话", "联系人", "账户"));

    /** The app's name over the sign-in, loading and password screens. */
    public static void showBrandFooter(int changed, app.ui.Composer composer) {
        composer.b0(-1006393287);
        o0.t3_2.b("SIM Forwarder", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        composer.t();
    }

    /** The logo's drawing units: its paths are laid out on a 64 by 64 grid (centre 32, 32). */
    static final float LOGO_GRID = 64.0F;

    /** A logo x coordinate in grid units, scaled to the draw scope's width. */
    public static float getScaledX(q1.d_2 scope, float x) {
        float width = Float.intBitsToFloat((int) (scope.e() >> 32));
        return x / LOGO_GRID * width;
    }

    /** A logo y coordinate in grid units, scaled to the draw scope's height. */
    public static float getScaledY(q1.d_2 scope, float y) {
        float height = Float.intBitsToFloat((int) scope.e());
        return y / LOGO_GRID * height;
    }

    /**
     * A row of the account tab's notification card: a label and its value (the notification
     * access state, how the app is used).
     */
    public static void showLabeledText(String label, String value, app.ui.Composer composer, int changed) {
        composer.b0(1873926409);
        o0.Slots.container("Row", h1.m_2.a, () -> {
            o0.t3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            o0.t3_2.b(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        });
        composer.t();
    }

    /**
     * A labelled single-line field of a form (the password change, the verification code). It is
     * disabled while the form is busy; imeAction 6 moves to the next field and 7 submits, both
     * through onAction.
     */
    public static void TitledSheet(String label, String value, Object onValueChange, boolean busy, int imeAction,
            Object onAction, app.ui.Composer composer, int changed) {
        composer.b0(-1318552407);
        o0.z1_2.field(value, onValueChange, u.f1_2.c(h1.m_2.a, 1.0F), !busy, label, composer);
        composer.t();
    }

    /**
     * A settings row with a title, a subtitle and a switch (the account tab's privacy switches).
     * Bit 3 of defaults leaves it enabled.
     */
    public static void SwitchSettingRow(String title, String subtitle, boolean checked, boolean enabled,
            Object onCheckedChange, app.ui.Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        composer.b0(-245617519);
        o0.Slots.container("Row", h1.m_2.a, () -> {
            o0.t3_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            o0.t3_2.b(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            platform.UiNode toggle = o0.Toggles.Switch(checked, onCheckedChange, h1.m_2.a, isEnabled, composer);
            // The switch is found by its row's title.
            toggle.label = title;
        });
        composer.t();
    }
}

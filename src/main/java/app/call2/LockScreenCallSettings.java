/*
 * Composable content with two behaviours chosen by kind, which is fixed by the constructor used.
 * Kind 0 draws a padded row containing a weighted text column (a title and a description, each
 * chosen by the messagesReady flag) followed by a rounded button that receives $onDismiss. Any
 * other kind replays CallScreenKt.NotificationBanner with the same two captured values. Both
 * constructors take the same state and callback in different orders.
 */
package app.call2;

import app.calling.Utils;
import app.notifications.NotificationAccessState;

public final class LockScreenCallSettings implements q9.p_2 {
    // 0: draws the settings card, 1: recomposes CallScreenKt.NotificationBanner
    public final int kind;
    public final q9.a_2 $onDismiss;
    public final NotificationAccessState $settings;

    /**
     * This overload always sets kind 1 and so produces the NotificationBanner replay.
     */
    public LockScreenCallSettings(NotificationAccessState settings, q9.a_2 onDismiss, int unused) {
        this.kind = 1;
        this.$settings = settings;
        this.$onDismiss = onDismiss;
    }

    /**
     * This overload sets kind 0, the card drawn in f.
     */
    public LockScreenCallSettings(q9.a_2 onDismiss, NotificationAccessState settings) {
        this.kind = 0;
        this.$onDismiss = onDismiss;
        this.$settings = settings;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                r0.e0_2 composer = (r0.e0_2) obj;
                int changed = (Integer) obj2;
                // When the S check fails (changed & 3 equals 2), V is called and nothing is drawn.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    float spacing = 14;
                    h1.m_2 modifierCompanion = h1.m_2.a;
                    // spacing (14) serves both as the row's vertical padding and, further down, as
                    // the button's corner size.
                    h1.p_2 modifierPadding = u.b_2.q(modifierCompanion, 18, spacing);
                    h1.f_2 verticalAlignment = h1.b_2.n;
                    // The row uses verticalAlignment h1.b_2.n and passes 48 as its flag argument.
                    u.c1_2 rowPolicy = u.b1_2.a(u.h_2.a, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    b1.m_2 localMap = composer.l();
                    h1.p_2 modifierMaterialized = h1.a_2.c(modifierPadding, composer);
                    g2.a0_2 nodeFactory = g2.f_2.b;
                    // The same pattern as the column below: with S true the node is created
                    // through k, otherwise m0 is called. The setter objects are kept in locals so
                    // the inner column can reuse them.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    g2.e_2 setMeasurePolicy = g2.f_2.e;
                    r0.p_2.z(rowPolicy, setMeasurePolicy, composer);
                    g2.e_2 setLocalMap = g2.f_2.d;
                    r0.p_2.z(localMap, setLocalMap, composer);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    g2.e_2 setKeyHash = g2.f_2.f;
                    r0.p_2.z(keyHashValue, setKeyHash, composer);
                    g2.d_2 applyKeyHash = g2.f_2.g;
                    r0.p_2.v(composer, applyKeyHash);
                    g2.e_2 setModifier = g2.f_2.c;
                    r0.p_2.z(modifierMaterialized, setModifier, composer);
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The text column gets weight 1.0, with true passed as the second argument.
                    u.q0_2 weightSpec = new u.q0_2(1.0F, true);
                    // The inner column repeats the node setup, using its own key hash and local
                    // map read after the row was opened.
                    u.u_2 columnPolicy = u.s_2.a(u.h_2.c, h1.b_2.p, composer, 0);
                    int keyHash2 = Long.hashCode(composer.T);
                    b1.m_2 localMap2 = composer.l();
                    h1.p_2 modifierMaterialized2 = h1.a_2.c(weightSpec, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    r0.p_2.z(columnPolicy, setMeasurePolicy, composer);
                    r0.p_2.z(localMap2, setLocalMap, composer);
                    // Utils.setCompositeKeyHash takes the place of the separate z and v calls used
                    // for the row above.
                    Utils.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer, applyKeyHash);
                    r0.p_2.z(modifierMaterialized2, setModifier, composer);
                    NotificationAccessState notificationAccessState = this.$settings;
                    // The title is one of two fixed texts, chosen by messagesReady; the
                    // description below is chosen in the same way.
                    String str = notificationAccessState.messagesReady ? "\u5f00\u542f\u9501\u5c4f\u6765\u7535" : "\u53ca\u65f6\u6536\u5230\u6d88\u606f\u548c\u6765\u7535";
                    r0.h2_2 typographyKey = o0.h4_2.a;
                    o0.t3_2.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o0.g4_2) composer.j(typographyKey)).h, composer, 0, 0, 131070);
                    // The modifier built from 3 is passed to d between the title and the
                    // description.
                    u.b_2.d(u.f1_2.e(modifierCompanion, 3), composer);
                    String str2 = notificationAccessState.messagesReady ? "\u5141\u8bb8\u6765\u7535\u54cd\u94c3\u5e76\u5728\u9501\u5c4f\u65f6\u663e\u793a\u63a5\u542c\u9875\u9762\u3002" : "\u5f00\u542f\u7cfb\u7edf\u901a\u77e5\u540e\uff0c\u9501\u5c4f\u65f6\u4e5f\u4e0d\u4f1a\u9519\u8fc7\u3002";
                    // The description uses colour-scheme field s and typography field k, while the
                    // title keeps the default colour with typography field h.
                    o0.t3_2.b(str2, null, ((o0.y_2) composer.j(o0.a0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o0.g4_2) composer.j(typographyKey)).k, composer, 0, 0, 131066);
                    // p(true) pairs with the inner column's d0, so the button that follows is
                    // placed in the row.
                    composer.p(true);
                    float horizontalPadding = 16;
                    float verticalPadding = 8;
                    // Padding is 16 horizontally and 8 vertically, given in left, top, right,
                    // bottom order.
                    u.x0_2 contentPadding = new u.x0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    a0.d_2 shape = a0.e_2.a(spacing);
                    b1.i_2 buttonContent = ChatComposables.openSettingsLabel;
                    // The button takes $onDismiss as its first argument and
                    // ChatComposables.openSettingsLabel as its content; 817889280 and 374 are the
                    // trailing flag arguments.
                    o0.h2_2.b(this.$onDismiss, null, false, shape, null, null, null, contentPadding, null, buttonContent, composer, 817889280, 374);
                    // This p(true) pairs with the row's d0.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return c9.a0_2.a;
            }
            // Every kind other than 0 takes this path, so only kind 0 draws the card.
            default: {
                r0.e0_2 composer2 = (r0.e0_2) obj;
                int changedFlags = r0.p_2.B(1);
                CallScreenKt.NotificationBanner(this.$settings, this.$onDismiss, composer2, changedFlags);
                return c9.a0_2.a;
            }
        }
    }
}

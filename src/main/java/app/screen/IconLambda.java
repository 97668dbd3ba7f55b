/*
 * Deferred call that redraws a stored Icon. NotificationIcon.drawIcon stores an instance in its
 * scope's d field, and f later calls drawIcon again with the same owner and icon and with
 * r0.p_2.B(49) as flags. Both kind values follow this same path.
 */
package app.screen;

import android.graphics.drawable.Icon;

import c9.a0_2;

import app.ui.e0_2;

public final class IconLambda implements q9.p_2 {
    public final int kind;
    public final NotificationIcon owner;
    public final Icon icon;

    public IconLambda(NotificationIcon notificationIcon, Icon icon, int flags, int kind) {
        this.kind = kind;
        this.owner = notificationIcon;
        this.icon = icon;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        e0_2 composer = (e0_2) composerObject;
        ((Integer) changedObject).getClass();
        switch (this.kind) {
            case 0:
                this.owner.drawIcon(this.icon, composer, r0.p_2.B(49));
                return a0_2.a;
            default:
                this.owner.drawIcon(this.icon, composer, r0.p_2.B(49));
                return a0_2.a;
        }
    }
}

package app.screen;

import app.update.AppUpdateState;

/**
 * Composable contents of this package's buttons, chosen by kind. Kind 18 is the label of the
 * account tab's update button (CallScreenContent kind 3): the version it is given, and under it the
 * update state's message (why a check failed) when there is one; kind 2 re-runs
 * NotificationIcon.drawDrawable (its restart body).
 */
public final class ContentLambda implements q9.p_2 {
    public final int kind;
    public final String label;
    public final AppUpdateState appUpdateState;
    // Kind 2: NotificationIcon.drawDrawable's restart body (the caller's flags, owner, drawable).
    public final int flags;
    public final NotificationIcon owner;
    public final android.graphics.drawable.Drawable drawable;

    public ContentLambda(int kind, String label, AppUpdateState appUpdateState) {
        this.kind = kind;
        this.label = label;
        this.appUpdateState = appUpdateState;
        this.flags = 0;
        this.owner = null;
        this.drawable = null;
    }

    public ContentLambda(int flags, int kind, NotificationIcon owner, android.graphics.drawable.Drawable drawable) {
        this.kind = kind;
        this.label = null;
        this.appUpdateState = null;
        this.flags = flags;
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        app.ui.Composer composer = (app.ui.Composer) composerObject;
        int changed = (Integer) changedObject;
        if (this.kind == 2) {
            this.owner.drawDrawable(this.drawable, (app.ui.e0_2) composerObject, r0.p_2.B(this.flags | 1));
            return c9.a0_2.a;
        }
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            o0.t3_2.b(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (this.appUpdateState != null && this.appUpdateState.message != null) {
                o0.t3_2.b(this.appUpdateState.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
        } else {
            composer.V();
        }
        return c9.a0_2.a;
    }
}

/*
 * Draws an Icon as a Drawable. drawIcon loads the drawable with the Context read through j0_2.b,
 * keeps it in a slot that is refilled when f reports the icon or context changed, and hands it to
 * drawDrawable. drawDrawable draws into a fixed-size area through a cached DispatchLambda. Each
 * method ends by storing, in the scope's d field, a callback that calls it again with the same
 * input: IconLambda for drawIcon and ContentLambda for drawDrawable.
 */
package app.screen;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import app.draw.DispatchLambda;

import h2.j0_2;

import app.ui.e0_2;
import app.ui.l1_2;

import u.f1_2;

public final class NotificationIcon {
    public static final NotificationIcon INSTANCE = new NotificationIcon();

    public final void drawDrawable(Drawable drawable, e0_2 composer, int flags) {
        composer.b0(257732500);
        // The value 4 or 2 is OR-ed in depending on h(drawable). For example, flags 0 with h false
        // gives 2, and 2 & 3 = 2 makes the second argument to S false; h true gives 4, which makes
        // it true.
        int changedFlags = (composer.h(drawable) ? 4 : 2) | flags;
        if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
            h1.p_2 sized = f1_2.i(h1.m_2.a, p.f_2.j);
            boolean drawableChanged = composer.h(drawable);
            Object onDraw = composer.P();
            if (drawableChanged || onDraw == r0.j_2.a) {
                onDraw = new DispatchLambda(7, drawable);
                composer.j0(onDraw);
            }
            u.o_2.a(l1.g_2.c(sized, (q9.l_2) onDraw), composer, 0);
        } else {
            composer.V();
        }
        l1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentLambda(flags, 2, this, drawable);
        }
    }

    public final void drawIcon(Icon icon, e0_2 composer, int flags) {
        composer.b0(2116504409);
        int changedFlags = flags | (composer.h(icon) ? 4 : 2);
        // The mask is 19 here, not 3. For example, flags = 48 gives changedFlags = 50, and 50 & 19 =
        // 18, so the second argument is false; flags = 49 gives 51 & 19 = 19.
        if (composer.S(changedFlags & 1, (changedFlags & 19) != 18)) {
            Context context = (Context) composer.j(j0_2.b);
            boolean inputsChanged = composer.f(icon) | composer.f(context);
            Object loaded = composer.P();
            if (inputsChanged || loaded == r0.j_2.a) {
                loaded = icon.loadDrawable(context);
                composer.j0(loaded);
            }
            Drawable drawable = (Drawable) loaded;
            // When loadDrawable returns null, nothing is drawn. An IconLambda of kind 0 is stored
            // and the method returns early, skipping the registration at the end.
            if (drawable == null) {
                l1_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new IconLambda(this, icon, flags, 0);
                    return;
                }
                return;
            }
            // Passes the fixed flags 48, not the caller's flags.
            drawDrawable(drawable, composer, 48);
        } else {
            composer.V();
        }
        l1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new IconLambda(this, icon, flags, 1);
        }
    }
}

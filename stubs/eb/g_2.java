package eb;

import android.content.Context;
import android.os.Process;
import android.telephony.PhoneNumberUtils;
import app.ui.Composer;

/**
 * Stand-in for the library functions gathered under the obfuscated name eb.g_2 (it merges several
 * libraries' top-level functions): LifecycleEventEffect, ContextCompat.checkSelfPermission and
 * PhoneNumberUtils.formatNumberToE164, Tasks.forResult (p); and OkHttp's WebSocketListener, the base
 * of app.call.SocketResultHandler, whose callbacks jb.g_2 calls: H onClosed, I onClosing, J onFailure,
 * K onMessage(text), L onMessage(bytes), M onOpen (empty here, the listeners override them).
 */
public class g_2 {
    public g_2() {
    }

    /** onClosed(webSocket, reason). */
    public void H(jb.g_2 webSocket, String reason) {
    }

    /** onClosing(webSocket, code, reason). */
    public void I(jb.g_2 webSocket, int code, String reason) {
    }

    /** onFailure(webSocket, error, response). */
    public void J(jb.g_2 webSocket, Exception error, ta.w_2 response) {
    }

    /** onMessage(webSocket, text). */
    public void K(jb.g_2 webSocket, String text) {
    }

    /** onMessage(webSocket, bytes). */
    public void L(jb.g_2 webSocket, kb.i_2 bytes) {
    }

    /** onOpen(webSocket, response). */
    public void M(jb.g_2 webSocket, ta.w_2 response) {
    }

    /** Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight), as d3.a_2 packs them. */
    public static long o(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return d3.a_2.of(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Tasks.forResult(value): a task already completed with value. */
    public static z6.n_2 p(Object value) {
        z6.n_2 task = new z6.n_2();
        task.trySetResult(value);
        return task;
    }

    /** ContextCompat.checkSelfPermission(context, permission): 0 granted, -1 denied. */
    public static int j(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** Rect(offset, size): both packed as two floats (x or width high, y or height low). */
    public static n1.c_2 d(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return new n1.c_2(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) (size & 0xffffffffL)));
    }

    /** drawLayer(drawScope, layer): nothing is drawn here. */
    public static void m(q1.d_2 drawScope, r1.b_2 layer) {
    }

    /** PhoneNumberUtils.formatNumberToE164(number, region). */
    public static String G(String number, String regionCode) {
        return PhoneNumberUtils.formatNumberToE164(number, regionCode);
    }

    /**
     * LifecycleEventEffect(event, lifecycleOwner, onEvent): calls onEvent each time the owner's
     * lifecycle (the composition's LocalLifecycleOwner when null) reaches the event, while composed.
     */
    public static void a(Object event, Object lifecycleOwner, Object onEvent, Composer composer, int changed) {
        Object owner = lifecycleOwner != null ? lifecycleOwner : composer.consume(h2.j0_2.d);
        runtime.LifecycleEffects.onEvent(event, owner, onEvent, composer);
    }
}

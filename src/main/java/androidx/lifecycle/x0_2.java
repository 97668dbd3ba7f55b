package androidx.lifecycle;

import android.os.Handler;

import app.notifications.ActiveIncomingAlert;
import app.notifications.IncomingCallAlerter;
import app.scheduling.HandlerQueue;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * One obfuscated name that R8 gave several classes of the same shape; each caller uses one role,
 * chosen by the constructor:
 * <ul>
 * <li>x0_2(requestBuilder): OkHttp's Request, built from an okhttp3.Request.Builder (or a builder
 * that hands over its request); e is its URL as ta.o_2, and ta.t_2 reads the real request through
 * ta.Requests.Source.</li>
 * <li>x0_2(alerter, queue, cancelAction): CallNotifier's pending incoming calls. i maps a session
 * id to its ActiveIncomingAlert, guarded by h; e is the IncomingCallAlerter that vibrates while
 * any call is pending, f the HandlerQueue whose timers (keyed by session id) run g, the cancel
 * function, when a call's alert expires.</li>
 * <li>x0_2(text, style, placeholders, density, fontResolver): Compose's paragraph intrinsics for the
 * avatar label; i() is the widest line. The Compose stand-in does not measure, so this counts
 * characters at a nominal 8 px each.</li>
 * <li>x0_2(components): Firebase's ComponentContainer, d(key) the set of components under a key.</li>
 * </ul>
 */
public final class x0_2 implements ta.Requests.Source {

    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public final Object h = new Object();
    public Object i;

    /** The real OkHttp request (request role). */
    public final okhttp3.Request request;

    /** The components by key (container role). */
    public final Map<Object, Set<Object>> components;

    public x0_2(Object requestBuilder) {
        okhttp3.Request built = null;
        if (requestBuilder instanceof okhttp3.Request.Builder) {
            built = ((okhttp3.Request.Builder) requestBuilder).build();
        } else if (requestBuilder instanceof ta.Requests.Source) {
            built = ((ta.Requests.Source) requestBuilder).okHttpRequest();
        } else if (requestBuilder instanceof okhttp3.Request) {
            built = (okhttp3.Request) requestBuilder;
        }
        this.request = built;
        this.components = Collections.emptyMap();
        this.a = requestBuilder;
        this.e = built == null ? null : new ta.o_2(built.url());
    }

    public x0_2(Map<Object, Set<Object>> components) {
        this.request = null;
        this.components = components;
    }

    public x0_2(Object alerter, Object queue, Object cancelAction) {
        this.request = null;
        this.components = Collections.emptyMap();
        this.e = alerter;
        this.f = queue;
        this.g = cancelAction;
        this.i = new LinkedHashMap<String, ActiveIncomingAlert>();
    }

    public x0_2(Object text, Object style, Object placeholders, Object density, Object fontResolver) {
        this.request = null;
        this.components = Collections.emptyMap();
        this.a = text;
        this.b = style;
        this.c = placeholders;
        this.d = density;
        this.e = fontResolver;
    }

    // ---- request role ----

    @Override
    public okhttp3.Request okHttpRequest() {
        if (request == null) {
            throw new IllegalStateException("x0_2 was not made from a request builder");
        }
        return request;
    }

    // ---- container role ----

    /** setOf(key): every component registered under key. */
    public Set d(Object key) {
        Set<Object> set = components.get(key);
        return set == null ? Collections.emptySet() : set;
    }

    // ---- pending incoming calls role ----

    @SuppressWarnings("unchecked")
    private LinkedHashMap<String, ActiveIncomingAlert> pending() {
        return (LinkedHashMap<String, ActiveIncomingAlert>) i;
    }

    /**
     * Records a pending incoming call until expiresAt: its alert vibrates while any call is
     * pending, and at expiry the cancel function removes its notification.
     */
    public void j(String sessionId, String callId, Instant expiresAt) {
        HandlerQueue queue = (HandlerQueue) f;
        synchronized (h) {
            pending().put(sessionId, new ActiveIncomingAlert(sessionId, callId, expiresAt));
            // queue.lock is taken while h is held, the same order clearAll uses.
            synchronized (queue.lock) {
                Map<String, Runnable> timers = (Map<String, Runnable>) queue.pending;
                Handler handler = (Handler) queue.handler;
                Runnable old = timers.remove(sessionId);
                if (old != null) {
                    handler.removeCallbacks(old);
                }
                Runnable expire = () -> expire(sessionId);
                timers.put(sessionId, expire);
                long delay = Math.max(0L, Duration.between(Instant.now(), expiresAt).toMillis());
                handler.postDelayed(expire, delay);
            }
            ((IncomingCallAlerter) e).vibrateIncomingCall();
        }
    }

    private void expire(String sessionId) {
        n(sessionId);
        ((kotlin.jvm.functions.Function1<Object, Object>) g).invoke(sessionId);
    }

    /** Forgets a pending call and its timer; the vibration stops with the last one. */
    public void n(String sessionId) {
        HandlerQueue queue = (HandlerQueue) f;
        synchronized (h) {
            boolean removed = pending().remove(sessionId) != null;
            synchronized (queue.lock) {
                Runnable timer = ((Map<String, Runnable>) queue.pending).remove(sessionId);
                if (timer != null) {
                    ((Handler) queue.handler).removeCallbacks(timer);
                }
            }
            if (removed && pending().isEmpty()) {
                IncomingCallAlerter alerter = (IncomingCallAlerter) e;
                if (alerter.vibrated) {
                    alerter.vibrator.cancel();
                    alerter.vibrated = false;
                }
            }
        }
    }

    /** The pending calls' alerts, oldest first. */
    public ArrayList<ActiveIncomingAlert> k() {
        synchronized (h) {
            return new ArrayList<>(pending().values());
        }
    }

    // ---- paragraph intrinsics role ----

    /** hasStaleResolvedFonts: fonts never load late here, so never. */
    public boolean c() {
        return false;
    }

    /** maxIntrinsicWidth: the longest line's characters at a nominal 8 px each. */
    public float i() {
        String text = String.valueOf(a);
        int longest = 0;
        for (String line : text.split("\n", -1)) {
            longest = Math.max(longest, line.length());
        }
        return longest * 8f;
    }
}

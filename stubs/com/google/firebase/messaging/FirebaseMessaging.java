// Stand-in for com.google.firebase.messaging.FirebaseMessaging: the push token of the default
// FirebaseApp. The stand-in push service makes one token per app and options (kept in shared
// preferences, so it survives restarts) and hands it out through a Task; deleting it makes the next
// getToken return a new one. Obfuscated names the app calls: f() getToken, g() the stored token or
// null, i(enabled) setAutoInitEnabled.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class FirebaseMessaging {

    private static final String PREFS = "com.google.firebase.messaging.stand_in";

    private static FirebaseMessaging instance;

    public final e7.g_2 app;
    private volatile boolean autoInitEnabled = true;

    private FirebaseMessaging(e7.g_2 app) {
        this.app = app;
    }

    /** The messaging of the default app (which must be initialized). */
    public static synchronized FirebaseMessaging getInstance() {
        e7.g_2 app = e7.g_2.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return app.a_3.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String key() {
        return "token|" + app.d() + "|" + app.c.e;
    }

    /** getToken: the stored token, or a new one made and stored now. */
    public z6.n_2 getToken() {
        z6.h_2 source = new z6.h_2();
        try {
            source.setResult(currentOrNewToken());
        } catch (RuntimeException e) {
            source.setException(e);
        }
        return source.a;
    }

    public z6.n_2 f() {
        return getToken();
    }

    /** The token, making one if there is none. */
    public synchronized String currentOrNewToken() {
        app.a();
        String token = prefs().getString(key(), null);
        if (token == null) {
            token = "fcm-standin:" + UUID.randomUUID().toString().replace("-", "");
            prefs().edit().putString(key(), token).commit();
        }
        return token;
    }

    /** getTokenWithoutTriggeringSync: the stored token, or null. */
    public synchronized String g() {
        return prefs().getString(key(), null);
    }

    /** deleteToken: forgets the token; the task completes with null. */
    public z6.n_2 deleteToken() {
        z6.h_2 source = new z6.h_2();
        deleteTokenInto(source);
        return source.a;
    }

    /** The deleting itself: forgets the token and completes source with null. */
    public void deleteTokenInto(z6.h_2 source) {
        try {
            synchronized (this) {
                prefs().edit().remove(key()).commit();
            }
            source.trySetResult(null);
        } catch (RuntimeException e) {
            source.trySetException(e);
        }
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public void i(boolean enabled) {
        setAutoInitEnabled(enabled);
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }
}

// Stand-in for com.google.firebase.FirebaseApp under its obfuscated name e7.g_2: a named app with its
// options, kept in a process-wide registry (l, guarded by k). a() checks it is not deleted, b()
// deletes it (field b is its name), c its options, a_3 its application context, d() its
// persistence key; g(context, options) is initializeApp for "[DEFAULT]".
package e7;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class g_2 {

    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    /** The registry lock. */
    public static final Object k = new Object();

    /** The apps by name. */
    public static final Map<String, g_2> l = new HashMap<>();

    public final String b;
    public final i_2 c;
    public final Context a_3;
    private volatile boolean deleted;

    private g_2(Context context, String name, i_2 options) {
        this.a_3 = context;
        this.b = name;
        this.c = options;
    }

    /** initializeApp(context, options) under the default name. */
    public static g_2 g(Context context, i_2 options) {
        return initializeApp(context, options, DEFAULT_APP_NAME);
    }

    public static g_2 initializeApp(Context context, i_2 options, String name) {
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        synchronized (k) {
            if (l.containsKey(name)) {
                throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            }
            g_2 created = new g_2(app, name, options);
            l.put(name, created);
            return created;
        }
    }

    /** getInstance(): the default app. */
    public static g_2 getInstance() {
        synchronized (k) {
            g_2 app = l.get(DEFAULT_APP_NAME);
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return app;
        }
    }

    public static List<g_2> getApps() {
        synchronized (k) {
            return new ArrayList<>(l.values());
        }
    }

    /** checkNotDeleted. */
    public void a() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** delete(): removes the app from the registry. */
    public void b() {
        synchronized (k) {
            if (!deleted) {
                deleted = true;
                l.remove(b);
            }
        }
    }

    public String getName() {
        a();
        return b;
    }

    public i_2 getOptions() {
        a();
        return c;
    }

    public Context getApplicationContext() {
        a();
        return a_3;
    }

    /** getPersistenceKey: url-safe base64 of the name, "+", url-safe base64 of the application id. */
    public String d() {
        a();
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString(b.getBytes(StandardCharsets.UTF_8), flags) + "+"
                + Base64.encodeToString(c.b.getBytes(StandardCharsets.UTF_8), flags);
    }

    @Override
    public String toString() {
        return "FirebaseApp{name=" + b + ", options=" + c + "}";
    }
}

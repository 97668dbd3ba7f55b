package app.callforward;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

/**
 * One name the first commit uses for several classes: SessionManager's deviceInfo (this part: the
 * app installation's id, sent as client_instance_id with each sign-in and refresh so the server can
 * tell this installation's sessions apart), NavHistory's list node and CallRegistry's call
 * repository (their members are theirs to add here).
 *
 * The id is a random UUID made on first use and kept in the app's private preferences, so it stays
 * the same across restarts until the app's data is cleared.
 */
public class TaggedHolder implements StateSwitch {
    public static final String PREFERENCES = "installation";
    public static final String KEY = "installation_id";

    public final SharedPreferences installationPreferences;

    public TaggedHolder(Context context) {
        this(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE));
    }

    public TaggedHolder(SharedPreferences installationPreferences) {
        this.installationPreferences = installationPreferences;
    }

    /**
     * CallRegistry's call repository: the notifier its call events go to (an
     * app.notifications.CallNotifier; held untyped until that class is in the build).
     */
    public Object callNotifier;

    public TaggedHolder(Context context, Object callNotifier) {
        this(context);
        this.callNotifier = callNotifier;
    }

    /**
     * NavHistory's list node (Compose foundation's undo-stack entry, made as kind 1): primary is
     * the next (older) node, secondary the entry it keeps. Such a node has no preferences.
     */
    public Object primary;
    public Object secondary;

    public TaggedHolder(int kind, Object primary, Object secondary) {
        this.installationPreferences = null;
        this.primary = primary;
        this.secondary = secondary;
    }

    /** The installation id; the first call makes and stores it. */
    public synchronized String getInstallationId() {
        String id = installationPreferences.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            installationPreferences.edit().putString(KEY, id).commit();
        }
        return id;
    }
}

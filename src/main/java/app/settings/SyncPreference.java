package app.settings;

/**
 * Whether the app keeps its data in step with the server in the background, as the settings flow
 * emits it. SessionTask (mode 2) stops the sync service when it turns off and refreshes the
 * session store when it changes while signed in.
 */
public final class SyncPreference {
    public final boolean enabled;

    public SyncPreference(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SyncPreference && ((SyncPreference) other).enabled == this.enabled);
    }

    @Override
    public final int hashCode() {
        return this.enabled ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "SyncPreference(enabled=" + this.enabled + ")";
    }
}

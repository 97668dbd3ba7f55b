// Stand-in for OkHttp's okhttp3.internal.http2.Settings under the app name app.tasks.Settings:
// HTTP/2 settings ids 0 to 9, bit i of setFlags marking id i as present.
package app.tasks;

public final class Settings {
    /** Settings id of the initial flow-control window. */
    public static final int INITIAL_WINDOW_SIZE = 4;
    /** The window a peer starts with when it sends no INITIAL_WINDOW_SIZE. */
    public static final int DEFAULT_INITIAL_WINDOW_SIZE = 65535;

    public int setFlags;
    public final int[] values = new int[10];

    /** Stores value under id; ids outside 0 to 9 are ignored, as OkHttp ignores them. */
    public Settings set(int id, int value) {
        if (id < 0 || id >= values.length) {
            return this;
        }
        setFlags |= 1 << id;
        values[id] = value;
        return this;
    }

    public int initialWindowSize() {
        return (setFlags & (1 << INITIAL_WINDOW_SIZE)) != 0 ? values[INITIAL_WINDOW_SIZE] : DEFAULT_INITIAL_WINDOW_SIZE;
    }

    /** The same settings as the real okhttp3.internal.http2.Settings. */
    public okhttp3.internal.http2.Settings toReal() {
        okhttp3.internal.http2.Settings real = new okhttp3.internal.http2.Settings();
        for (int id = 0; id < values.length; id++) {
            if ((setFlags & (1 << id)) != 0) {
                real.set(id, values[id]);
            }
        }
        return real;
    }
}

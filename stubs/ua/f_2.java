// Stand-in for OkHttp's JVM utilities (okhttp3.internal._UtilJvmKt) under the obfuscated name
// ua.f_2: b is okHttpName ("okhttp"), b(duration, name) is checkDuration in seconds.
package ua;

import java.util.concurrent.TimeUnit;

public final class f_2 {
    /** okHttpName, used in thread and task names. */
    public static final String b = okhttp3.internal._UtilJvmKt.okHttpName;

    private f_2() {
    }

    /** checkDuration(name, duration, SECONDS): the duration in milliseconds, checked. */
    public static int b(long seconds, String name) {
        return okhttp3.internal._UtilJvmKt.checkDuration(name, seconds, TimeUnit.SECONDS);
    }
}

// Stand-in for OkHttp's internal constants (okhttp3.internal._UtilJvmKt UTC and okHttpName)
// under the renamed name util.Environment.
package util;

import java.util.TimeZone;

public class Environment {
    protected Environment() {
    }

    /** OkHttp's UTC time zone (GMT). */
    public static final TimeZone timeZone = TimeZone.getTimeZone("GMT");

    /** OkHttp's thread-name prefix. */
    public static final String name = "OkHttp";
}

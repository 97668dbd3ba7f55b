// Stand-in for com.google.android.gms.common.internal.Preconditions under its obfuscated name
// j6.o_2: c(value, message) is checkNotEmpty.
package j6;

public final class o_2 {

    private o_2() {
    }

    public static String c(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }
}

// Stand-in for an R8-merged Kotlin helper under the obfuscated name l8.f0_2 (string templates and error()).
package l8;

/** Stand-in for an R8-merged Kotlin helper under the obfuscated name l8.f0_2. */
public final class f0_2 {
    private f0_2() {
    }

    /** A three-part string template: first + second + third. */
    public static String e(String first, String second, String third) {
        return first + second + third;
    }

    /** error(message)'s exception, for the caller to throw. */
    public static IllegalStateException c(String message) {
        return new IllegalStateException(message);
    }
}

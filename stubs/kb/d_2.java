// Stand-in for Kotlin's precondition failures (require/check/error), merged under the obfuscated name kb.d_2.
package kb;

/**
 * The static methods throw as Kotlin's require, check and requireNotNull do. An instance only
 * carries the int d that the merged class's lambdas switch on.
 */
public final class d_2 {
    public final int d;

    public d_2(int kind) {
        this.d = kind;
    }

    /** require(false) { message }: IllegalArgumentException. */
    public static void n(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check(false) { message } / error(message): IllegalStateException. */
    public static void i(String message) {
        throw new IllegalStateException(message);
    }

    /** requireNotNull(value) { name }: IllegalArgumentException naming what was missing. */
    public static void g(String name) {
        throw new IllegalArgumentException(name);
    }
}

// Stand-in for the null checks of generated value classes (AutoValue-style "Null version")
// under the renamed name app.checks.ComponentKey.
package app.checks;

public class ComponentKey {
    protected ComponentKey() {
    }

    /** Throws NullPointerException(message). */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }
}

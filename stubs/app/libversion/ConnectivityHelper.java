// Stand-in for Kotlin's KotlinNothingValueException thrower (after a collect that never returns) under the renamed name app.libversion.ConnectivityHelper.
package app.libversion;

/** Kotlin's throw of KotlinNothingValueException under the renamed name app.libversion.ConnectivityHelper (l()). */
public final class ConnectivityHelper {
    private ConnectivityHelper() {
    }

    /** Reached only when a call typed Nothing returned (a StateFlow collect ended): throws. */
    public static void l() {
        throw new kotlin.KotlinNothingValueException();
    }
}

// Stand-in for Compose's PlatformHapticFeedback under its obfuscated name w1.c_2: the haptic feedback a composition gives (LocalHapticFeedback).
package w1;

/**
 * Stand-in for Compose's PlatformHapticFeedback under its obfuscated name w1.c_2: the haptic
 * feedback a composition gives (LocalHapticFeedback). There is no vibrator here.
 */
public class c_2 implements a_2 {
    /** performHapticFeedback(type). */
    public void a(int type) {
    }
}

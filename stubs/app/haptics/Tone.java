// Stand-in for Compose's HapticFeedback under the name app.haptics.Tone (one type with w1.a_2/w1.c_2).
package app.haptics;

/**
 * Stand-in for Compose's HapticFeedback under the name app.haptics.Tone. It is the platform
 * haptic feedback w1.c_2 (what CallbackInvoker casts to); there is no vibrator here.
 */
public class Tone extends w1.c_2 {
}

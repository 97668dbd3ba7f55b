// Stand-in for Compose's HapticFeedback under the renamed name haptic.ToneCallback.
package haptic;

/** Stand-in for Compose's HapticFeedback under the renamed name haptic.ToneCallback. */
public interface ToneCallback {
}

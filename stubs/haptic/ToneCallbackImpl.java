// Stand-in for Compose's PlatformHapticFeedback under the renamed name haptic.ToneCallbackImpl: the
// host has no vibrator, so performing feedback does nothing.
package haptic;

/** Stand-in for Compose's PlatformHapticFeedback under the renamed name haptic.ToneCallbackImpl. */
public class ToneCallbackImpl implements ToneCallback {
    /** performHapticFeedback(type): nothing to vibrate here. */
    public void perform(int type) {
    }
}

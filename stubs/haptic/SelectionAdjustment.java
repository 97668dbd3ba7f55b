// Stand-in for Compose's HapticFeedbackType under the renamed name haptic.SelectionAdjustment (the
// feedback kind a selection change asks for: 0 a long press, 9 a text handle move).
package haptic;

/** Stand-in for Compose's HapticFeedbackType under the renamed name haptic.SelectionAdjustment. */
public final class SelectionAdjustment {
    public final int value;

    public SelectionAdjustment(int value) {
        this.value = value;
    }
}

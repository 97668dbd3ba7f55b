// Stand-in for Compose's AnimationScope under the renamed name anim.CalendarSheetData: the value
// (visibleDays) and the velocity vector (visibleYears) an animate(...) block reads.
package anim;

public class CalendarSheetData {
    public final runtime.SnapshotMutableState visibleDays;
    public Object visibleYears;

    public CalendarSheetData(Object value, Object velocityVector) {
        this.visibleDays = new runtime.SnapshotMutableState(value);
        this.visibleYears = velocityVector;
    }
}

// Stand-in for WorkManager's NetworkRequestConstraintController listener under the renamed name
// app.draw.ConstraintCallback: told when the network constraint becomes met or not.
package app.draw;

public interface ConstraintCallback {
    void onConstraintState(boolean met);
}

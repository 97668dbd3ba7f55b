// Stand-in for WorkManager's NetworkRequestConstraintController log tag under the renamed name
// network.NetworkLog.
package network;

public final class NetworkLog {

    public static final String TAG = workbase.WorkLogger.makeTag("NetworkRequestConstraintController");

    private NetworkLog() {
    }
}

// Stand-in for androidx.work.NetworkType (WorkManager, an AAR). Also reachable as worker.NetworkType
// and f5.v_2 (interfaces with the same constants), so one value passes callers of every name.
package androidx.work;

public enum NetworkType implements worker.NetworkType, f5.v_2 {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}

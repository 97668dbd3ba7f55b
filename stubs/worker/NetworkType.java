// Stand-in for androidx.work.NetworkType under the renamed name worker.NetworkType (the enum implements this).
package worker;

public interface NetworkType {
    androidx.work.NetworkType NOT_REQUIRED = androidx.work.NetworkType.NOT_REQUIRED;
    androidx.work.NetworkType CONNECTED = androidx.work.NetworkType.CONNECTED;
    androidx.work.NetworkType UNMETERED = androidx.work.NetworkType.UNMETERED;
    androidx.work.NetworkType NOT_ROAMING = androidx.work.NetworkType.NOT_ROAMING;
    androidx.work.NetworkType METERED = androidx.work.NetworkType.METERED;
    androidx.work.NetworkType TEMPORARILY_UNMETERED = androidx.work.NetworkType.TEMPORARILY_UNMETERED;
}

// Stand-in for androidx.work.NetworkType under its obfuscated name f5.v_2 (the enum implements this).
package f5;

public interface v_2 {
    androidx.work.NetworkType NOT_REQUIRED = androidx.work.NetworkType.NOT_REQUIRED;
    androidx.work.NetworkType CONNECTED = androidx.work.NetworkType.CONNECTED;
    androidx.work.NetworkType UNMETERED = androidx.work.NetworkType.UNMETERED;
    androidx.work.NetworkType NOT_ROAMING = androidx.work.NetworkType.NOT_ROAMING;
    androidx.work.NetworkType METERED = androidx.work.NetworkType.METERED;
    androidx.work.NetworkType TEMPORARILY_UNMETERED = androidx.work.NetworkType.TEMPORARILY_UNMETERED;
}

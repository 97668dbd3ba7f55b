// Stand-in for androidx.work.ExistingWorkPolicy under its obfuscated name f5.l_2.
package f5;

public interface l_2 {
    androidx.work.ExistingWorkPolicy REPLACE = androidx.work.ExistingWorkPolicy.REPLACE;
    androidx.work.ExistingWorkPolicy KEEP = androidx.work.ExistingWorkPolicy.KEEP;
    androidx.work.ExistingWorkPolicy APPEND = androidx.work.ExistingWorkPolicy.APPEND;
    androidx.work.ExistingWorkPolicy APPEND_OR_REPLACE = androidx.work.ExistingWorkPolicy.APPEND_OR_REPLACE;
}

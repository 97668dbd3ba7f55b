// Stand-in for androidx.work.OutOfQuotaPolicy under its obfuscated name f5.b0_2.
package f5;

public interface b0_2 {
    androidx.work.OutOfQuotaPolicy RUN_AS_NON_EXPEDITED_WORK_REQUEST = androidx.work.OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
    androidx.work.OutOfQuotaPolicy DROP_WORK_REQUEST = androidx.work.OutOfQuotaPolicy.DROP_WORK_REQUEST;
}

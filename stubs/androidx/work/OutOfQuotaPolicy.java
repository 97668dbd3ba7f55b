// Stand-in for androidx.work.OutOfQuotaPolicy; also reachable as f5.b0_2.
package androidx.work;

public enum OutOfQuotaPolicy implements f5.b0_2 {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST
}

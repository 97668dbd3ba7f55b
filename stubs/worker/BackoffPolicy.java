// Stand-in for androidx.work.BackoffPolicy under the renamed name worker.BackoffPolicy.
package worker;

public interface BackoffPolicy {
    androidx.work.BackoffPolicy EXPONENTIAL = androidx.work.BackoffPolicy.EXPONENTIAL;
    androidx.work.BackoffPolicy LINEAR = androidx.work.BackoffPolicy.LINEAR;
}

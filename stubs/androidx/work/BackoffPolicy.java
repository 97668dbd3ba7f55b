// Stand-in for androidx.work.BackoffPolicy; also reachable as worker.BackoffPolicy and f5.a_2.
package androidx.work;

public enum BackoffPolicy implements worker.BackoffPolicy, f5.a_2 {
    EXPONENTIAL, LINEAR
}

// Stand-in for androidx.work.BackoffPolicy under its obfuscated name f5.a_2.
package f5;

public interface a_2 {
    androidx.work.BackoffPolicy EXPONENTIAL = androidx.work.BackoffPolicy.EXPONENTIAL;
    androidx.work.BackoffPolicy LINEAR = androidx.work.BackoffPolicy.LINEAR;
}

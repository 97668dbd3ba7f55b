// Stand-in for androidx.work.OneTimeWorkRequest.Builder under its obfuscated name f5.w_2: made with
// the worker class; c is the spec being built and b() builds the request.
package f5;

public final class w_2 extends androidx.work.OneTimeWorkRequest.Builder {

    public w_2(Class<?> workerClass) {
        super(workerClass);
    }

    /** Exponential backoff starting at the given number of seconds. */
    public w_2 f(long seconds) {
        setBackoffCriteria(androidx.work.BackoffPolicy.EXPONENTIAL, seconds, java.util.concurrent.TimeUnit.SECONDS);
        return this;
    }
}

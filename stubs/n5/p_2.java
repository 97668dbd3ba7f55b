// Stand-in for androidx.work.impl.model.WorkSpec under its obfuscated name n5.p_2: one work
// request's row. Fields a..y follow WorkSpec's constructor order (e = input, j = constraints).
package n5;

public final class p_2 {

    public String a;
    public f5.d0_2 b;
    public String c;
    public String d;
    public f5.h_2 e;
    public f5.h_2 f;
    public long g;
    public long h;
    public long i;
    public f5.e_2 j;
    public int k;
    public f5.a_2 l;
    public long m;
    public long n;
    public long o;
    public long p;
    public boolean q;
    public f5.b0_2 r;
    public int s;
    public int t;
    public long u;
    public int v;
    public int w;
    public String x;
    public Boolean y;

    public p_2(String id, f5.d0_2 state, String workerClassName, String inputMergerClassName, f5.h_2 input, f5.h_2 output,
               long initialDelay, long intervalDuration, long flexDuration, f5.e_2 constraints, int runAttemptCount,
               f5.a_2 backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, long minimumRetentionDuration,
               long scheduleRequestedAt, boolean expedited, f5.b0_2 outOfQuotaPolicy, int periodCount, int generation,
               long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration, int stopReason, String traceTag,
               Boolean backoffOnSystemInterruptions) {
        this.a = id;
        this.b = state;
        this.c = workerClassName;
        this.d = inputMergerClassName;
        this.e = input;
        this.f = output;
        this.g = initialDelay;
        this.h = intervalDuration;
        this.i = flexDuration;
        this.j = constraints;
        this.k = runAttemptCount;
        this.l = backoffPolicy;
        this.m = backoffDelayDuration;
        this.n = lastEnqueueTime;
        this.o = minimumRetentionDuration;
        this.p = scheduleRequestedAt;
        this.q = expedited;
        this.r = outOfQuotaPolicy;
        this.s = periodCount;
        this.t = generation;
        this.u = nextScheduleTimeOverride;
        this.v = nextScheduleTimeOverrideGeneration;
        this.w = stopReason;
        this.x = traceTag;
        this.y = backoffOnSystemInterruptions;
    }

    /** A new enqueued spec with WorkManager's defaults (backoff exponential, 30 s). */
    public p_2(String id, String workerClassName) {
        this(id, androidx.work.WorkInfo.State.ENQUEUED, workerClassName, "androidx.work.OverwritingInputMerger", f5.h_2.b, f5.h_2.b,
                0L, 0L, 0L, androidx.work.Constraints.NONE, 0, androidx.work.BackoffPolicy.EXPONENTIAL, 30000L, -1L, 0L, -1L,
                false, androidx.work.OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST, 0, 0, Long.MAX_VALUE, 0, -256, null, null);
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + a + "}";
    }
}

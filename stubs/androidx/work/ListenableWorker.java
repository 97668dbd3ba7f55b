// Stand-in for androidx.work.ListenableWorker: a unit of work the stand-in WorkManager constructs by
// reflection (Context, WorkerParameters) and runs on one of its background threads through
// runWorkBlocking(). Result is success, failure (both with output Data) or retry.
package androidx.work;

import android.content.Context;

import java.util.Set;
import java.util.UUID;

public abstract class ListenableWorker {

    /** A worker's outcome. */
    public abstract static class Result {

        public static Result success() {
            return new Success(f5.h_2.b);
        }

        public static Result success(Data outputData) {
            return new Success(outputData);
        }

        public static Result failure() {
            return new Failure(f5.h_2.b);
        }

        public static Result failure(Data outputData) {
            return new Failure(outputData);
        }

        public static Result retry() {
            return new Retry();
        }

        public abstract Data getOutputData();

        public static final class Success extends Result {
            private final Data outputData;

            public Success(Data outputData) {
                this.outputData = outputData;
            }

            @Override
            public Data getOutputData() {
                return outputData;
            }

            @Override
            public String toString() {
                return "Success {mOutputData=" + outputData + "}";
            }
        }

        public static final class Failure extends Result {
            private final Data outputData;

            public Failure(Data outputData) {
                this.outputData = outputData;
            }

            @Override
            public Data getOutputData() {
                return outputData;
            }

            @Override
            public String toString() {
                return "Failure {mOutputData=" + outputData + "}";
            }
        }

        public static final class Retry extends Result {
            @Override
            public Data getOutputData() {
                return f5.h_2.b;
            }

            @Override
            public String toString() {
                return "Retry";
            }
        }
    }

    private final Context appContext;
    private final WorkerParameters params;
    private volatile int stopReason = -256;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return params.id;
    }

    public final Data getInputData() {
        return params.inputData;
    }

    public final Set<String> getTags() {
        return params.tags;
    }

    public final int getRunAttemptCount() {
        return params.runAttemptCount;
    }

    public final boolean isStopped() {
        return stopReason != -256;
    }

    public final int getStopReason() {
        return stopReason;
    }

    /** Runs the work on the calling (background) thread and returns its result. */
    public abstract Result runWorkBlocking() throws Exception;

    /** The WorkManager stops the worker (its work was replaced or cancelled). */
    public final void stop(int reason) {
        stopReason = reason;
        onStopped();
    }

    public void onStopped() {
    }
}

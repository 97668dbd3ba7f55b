package app.call;

import app.session.i_2;
import app.update.JobStatus;

import androidx.work.WorkInfo;

import java.util.List;

/**
 * The collector SignalFlowAdapter puts between its upstream and the downstream collector; mode
 * selects what each value becomes. Mode 3 (the work flow of the update download, which
 * SuspendBody kind 25 follows for AppUpdateManager) turns the download's work infos into a
 * JobStatus; mode 0 hands each value on unchanged.
 */
public final class SignalCollector implements i_2 {
    public final i_2 downstream;
    public final int mode;

    public SignalCollector(i_2 downstream, int mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public Object a(Object value, g9.c_2 continuation) {
        return process(value, continuation);
    }

    /**
     * Emits the mapped value downstream; the downstream's result (COROUTINE_SUSPENDED included)
     * is this call's result, so no state of its own is kept across a suspension.
     */
    public final Object process(Object value, g9.c_2 continuation) {
        Object mapped = mode == 3 ? jobStatusOf(value) : value;
        return downstream.a(mapped, continuation);
    }

    /**
     * The unique download work has at most one request: none is Idle, a blocked or enqueued one
     * Enqueued, and a cancelled one Failed like a failed one.
     */
    public static JobStatus jobStatusOf(Object value) {
        Object info = value;
        if (value instanceof List) {
            List<?> infos = (List<?>) value;
            info = infos.isEmpty() ? null : infos.get(0);
        }
        if (!(info instanceof WorkInfo)) {
            return JobStatus.Idle;
        }
        switch (((WorkInfo) info).state) {
            case RUNNING:
                return JobStatus.Running;
            case SUCCEEDED:
                return JobStatus.Succeeded;
            case FAILED:
            case CANCELLED:
                return JobStatus.Failed;
            default:
                return JobStatus.Enqueued;
        }
    }
}

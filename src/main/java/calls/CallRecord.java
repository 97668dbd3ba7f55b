package calls;

import app.calling.CallEntry;

/**
 * A call of a history page, under the name the page parser (ResultLambda case 1) gives it: a
 * CallEntry, so the page's calls go into replaceCallsForDevice and the screens as they are.
 */
public class CallRecord extends CallEntry {
    public CallRecord(CallEntry call) {
        super(call.id, call.deviceId, call.direction, call.state, call.number, call.numberMasked, call.revision,
                call.startedAt, call.updatedAt, call.endReason, call.endedAt);
    }
}

// Server stand-in: the SIM phone's side of the actions the app sends. Each action moves on in
// steps of SimServer.phoneStepMs (queued, accepted, done) as the phone would carry it out, and
// every change to a call, an SMS or an MMS is recorded as an event.
package server;

import java.time.Instant;

final class Phone {
    private Phone() {
    }

    // ---- Calls ----

    static void callActionSubmitted(SimServer s, Model.CallAction action) {
        s.schedule(s.phoneStepMs, () -> {
            synchronized (s) {
                if (!action.state.equals("queued")) {
                    return;
                }
                action.state = "accepted";
                action.receiptAt = s.now();
            }
            s.schedule(s.phoneStepMs, () -> {
                synchronized (s) {
                    execute(s, action);
                }
            });
        });
    }

    private static void complete(SimServer s, Model.CallAction action) {
        action.state = "completed";
        action.completedAt = s.now();
    }

    private static void refuse(SimServer s, Model.CallAction action, String errorCode) {
        action.state = "rejected";
        action.errorCode = errorCode;
        action.completedAt = s.now();
    }

    private static void execute(SimServer s, Model.CallAction action) {
        if (!action.state.equals("accepted")) {
            return;
        }
        Instant now = s.now();
        if (now.isAfter(action.deadline)) {
            action.state = "expired";
            action.errorCode = "action_timed_out";
            action.completedAt = now;
            return;
        }
        Model.Line line = s.lines.get(action.deviceId);
        if (line == null) {
            refuse(s, action, "sim_changed");
            return;
        }
        if (action.action.equals("dial")) {
            dial(s, line, action);
            return;
        }
        Model.Call call = s.calls.get(action.callId);
        if (call == null) {
            refuse(s, action, "call_changed");
            return;
        }
        s.expireLease(call);
        switch (action.action) {
            case "answer": {
                Model.Lease lease = call.lease;
                boolean leaseOk = lease != null && lease.state.equals("held") && lease.leaseId.equals(action.leaseId)
                        && lease.userId.equals(action.userId);
                boolean revisionOk = action.expectedRevision == null || action.expectedRevision == call.revision;
                if (!call.state.equals("ringing") || !leaseOk || !revisionOk) {
                    refuse(s, action, "call_changed");
                    return;
                }
                if (!line.callsAvailable || !line.audioAvailable) {
                    refuse(s, action, "calling_unavailable");
                    return;
                }
                s.setLeaseState(call, "claimed");
                call.answeredByUserId = action.userId;
                s.updateCall(call, "active");
                complete(s, action);
                return;
            }
            case "reject":
                if (!call.state.equals("ringing") || !call.direction.equals("incoming")) {
                    refuse(s, action, "call_changed");
                    return;
                }
                s.endCallLocked(call, "rejected");
                complete(s, action);
                return;
            case "hangup":
                if (!call.state.equals("ended")) {
                    String reason;
                    if (call.state.equals("dialing")) {
                        reason = "cancelled";
                    } else if (call.state.equals("ringing")) {
                        reason = "rejected";
                    } else {
                        reason = "completed";
                    }
                    s.endCallLocked(call, reason);
                }
                complete(s, action);
                return;
            case "dtmf":
                if (!call.state.equals("active")) {
                    refuse(s, action, "call_changed");
                    return;
                }
                call.dtmf.add(action.digits);
                complete(s, action);
                return;
            default:
                refuse(s, action, "call_changed");
        }
    }

    private static void dial(SimServer s, Model.Line line, Model.CallAction action) {
        if (!line.callsAvailable || !line.audioAvailable) {
            refuse(s, action, "calling_unavailable");
            return;
        }
        for (Model.Call other : s.calls.values()) {
            if (other.deviceId.equals(line.deviceId) && !other.state.equals("ended")) {
                refuse(s, action, "call_busy");
                return;
            }
        }
        Model.Call call = new Model.Call();
        call.callId = action.callId;
        call.deviceId = line.deviceId;
        call.direction = "outgoing";
        call.state = "dialing";
        call.number = action.destination;
        call.revision = 1;
        call.startedAt = s.now();
        call.updatedAt = call.startedAt;
        s.calls.put(call.callId, call);
        s.recordEvent(line.deviceId, "call.updated", call.callId, 1, "normal");
        complete(s, action);
        String outcome = s.dialOutcomes.getOrDefault(action.destination, "answer");
        s.schedule(s.farEndAnswerMs, () -> {
            synchronized (s) {
                if (!call.state.equals("dialing")) {
                    return;
                }
                switch (outcome) {
                    case "busy":
                        s.endCallLocked(call, "busy");
                        break;
                    case "no_answer":
                        s.endCallLocked(call, "no_answer");
                        break;
                    case "rejected":
                        s.endCallLocked(call, "rejected");
                        break;
                    default:
                        s.updateCall(call, "active");
                        break;
                }
            }
        });
    }

    // ---- SMS ----

    static void smsSubmitted(SimServer s, Model.SentSms sms) {
        s.schedule(s.phoneStepMs, () -> {
            synchronized (s) {
                if (!sms.state.equals("queued")) {
                    return;
                }
                sms.state = "accepted";
                changed(s, sms);
            }
            s.schedule(s.phoneStepMs, () -> {
                boolean delivered;
                synchronized (s) {
                    if (!sms.state.equals("accepted")) {
                        return;
                    }
                    if (s.failingDestinations.contains(sms.destination)) {
                        sms.state = "rejected";
                        sms.errorCode = "send_failed";
                        if (sms.requestDeliveryReport) {
                            sms.deliveryState = "failed";
                        }
                    } else {
                        sms.state = "submitted";
                    }
                    sms.completedAt = s.laterThan(sms.updatedAt);
                    changed(s, sms, sms.completedAt);
                    delivered = sms.state.equals("submitted") && sms.requestDeliveryReport;
                }
                if (delivered) {
                    s.schedule(s.deliveryReportMs, () -> {
                        synchronized (s) {
                            sms.deliveryState = "delivered";
                            changed(s, sms);
                        }
                    });
                }
            });
        });
    }

    private static void changed(SimServer s, Model.SentSms sms) {
        changed(s, sms, s.laterThan(sms.updatedAt));
    }

    private static void changed(SimServer s, Model.SentSms sms, Instant at) {
        sms.revision++;
        sms.updatedAt = at;
        s.recordEvent(sms.deviceId, "message_action.updated", sms.requestId, sms.revision, "normal");
    }

    // ---- MMS ----

    static void mmsSubmitted(SimServer s, Model.SentMms mms) {
        s.schedule(s.phoneStepMs, () -> {
            synchronized (s) {
                if (!mms.state.equals("queued")) {
                    return;
                }
                mms.state = "accepted";
                changed(s, mms, s.laterThan(mms.updatedAt));
            }
            s.schedule(s.phoneStepMs, () -> {
                synchronized (s) {
                    if (!mms.state.equals("accepted")) {
                        return;
                    }
                    boolean fails = false;
                    for (String recipient : mms.recipients) {
                        fails |= s.failingDestinations.contains(recipient);
                    }
                    mms.attempts = 1;
                    if (fails) {
                        mms.state = "failed";
                        mms.errorCode = "send_failed";
                    } else {
                        mms.state = "submitted";
                    }
                    mms.completedAt = s.laterThan(mms.updatedAt);
                    changed(s, mms, mms.completedAt);
                }
            });
        });
    }

    private static void changed(SimServer s, Model.SentMms mms, Instant at) {
        mms.revision++;
        mms.updatedAt = at;
        s.recordEvent(mms.deviceId, "mms_action.updated", mms.requestId, mms.revision, "normal");
    }
}

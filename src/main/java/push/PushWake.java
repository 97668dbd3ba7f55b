package push;

import android.content.Context;

import app.notifications.CallConfirmation;
import app.notifications.PushEnvelope;
import app.notifications.PushEnvelopeParser;

import com.tallemex.simforwarder.ForwarderApplication;

import java.time.Instant;
import java.util.Map;

/**
 * What ForwarderMessagingService does with a push whatever the sync does: an incoming-call push
 * (priority incoming_call, kind call.updated) rings at once with the confirming notification
 * (正在确认来电信息…) until the sync brings the call; and the request of the deleted-messages
 * worker.
 */
public final class PushWake {
    private PushWake() {
    }

    /**
     * Posts the confirming incoming-call notification for an incoming-call push that has not
     * expired. Other pushes only wake the sync, which the caller does by auth state.
     */
    public static void handlePushData(Context context, Map data) {
        PushEnvelope envelope = PushEnvelopeParser.parseEnvelope(data);
        if (envelope == null || !"incoming_call".equals(envelope.priority)
                || !envelope.expiresAt.isAfter(Instant.now())) {
            return;
        }
        // The push names the call, not its media session: the call id keys the notification
        // until the synced call replaces it.
        ForwarderApplication application = (ForwarderApplication) context.getApplicationContext();
        application.getComponent().callNotifier.showPendingCall(
                new CallConfirmation(envelope.resourceId, envelope.resourceId, envelope.expiresAt), null);
    }

    /** The one-time request of the deleted-messages worker with input (network required). */
    public static jobs.OneTimeRequest buildRequest(f5.h_2 input) {
        f5.e_2 constraints = new f5.e_2(new o5.f_2(null), f5.v_2.CONNECTED, false, false, false, false, -1L, -1L,
                new java.util.LinkedHashSet<>());
        return new androidx.work.OneTimeWorkRequest.Builder(PushWakeWorker.class)
                .setInputData(input).setConstraints(constraints).build();
    }
}

package app.call;

import app.calling.CallEntry;

/**
 * The call actions as the home screen and the view model run them: ActionLambda case 28 (the
 * reject reference) rejects a ringing call, the last case cancels a pending dial and hangs up, and
 * CallViewModel answers, dials and sends DTMF. Each returns whether the action was taken; on false
 * the screen says the call changed. CallController2 is the one that does this work (answerRinging,
 * rejectRinging, hangUpRinging, requestDialCancel, dispatchOutgoing); until AppComponent hands it in,
 * {@link #NONE} refuses every action.
 */
public interface CallManager {
    /** Answers a ringing incoming call for the signed-in user (an answer lease, then the action). */
    boolean answer(String userId, CallEntry call);

    /** Rejects a ringing incoming call. */
    boolean reject(String userId, CallEntry call);

    /** Asks to cancel the user's dial, named by its server call id or its request id. */
    boolean cancelDial(String userId, String dialId);

    /** Hangs up a call in progress. */
    boolean hangUp(String userId, CallEntry call);

    /**
     * Submits a dial the view model built (CallViewModel.dial); CallController2.dispatchOutgoing
     * stores it in call-operations.db and follows it to its end.
     */
    boolean dial(app.fenlavik.CallOperationIntent intent);

    /** Sends DTMF digits during an active call. */
    boolean sendDtmf(String userId, CallEntry call, String digits);

    /** No call layer: nothing is answered, rejected, cancelled, hung up, dialled or sent. */
    CallManager NONE = new CallManager() {
        @Override
        public boolean answer(String userId, CallEntry call) {
            return false;
        }

        @Override
        public boolean reject(String userId, CallEntry call) {
            return false;
        }

        @Override
        public boolean cancelDial(String userId, String dialId) {
            return false;
        }

        @Override
        public boolean hangUp(String userId, CallEntry call) {
            return false;
        }

        @Override
        public boolean dial(app.fenlavik.CallOperationIntent intent) {
            return false;
        }

        @Override
        public boolean sendDtmf(String userId, CallEntry call, String digits) {
            return false;
        }
    };
}

package app.call;

import app.calling.CallEntry;

/**
 * The call list's actions as the home screen runs them (ActionLambda case 28 answers, the last case
 * cancels a pending dial and hangs up). Each returns whether the action was taken; on false the
 * screen says the call changed. CallController2 does this work (answerRinging, endCall,
 * hangUpRinging, dispatchOutgoing); until AppComponent hands one in, {@link #NONE} refuses every action.
 */
public interface CallManager {
    /** Answers a ringing incoming call for the signed-in user. */
    boolean answer(String userId, CallEntry call);

    /** Asks to cancel the user's dial with this id. */
    boolean cancelDial(String userId, String dialId);

    /** Hangs up a call in progress. */
    boolean hangUp(String userId, CallEntry call);

    /**
     * Submits a dial the view model built (CallViewModel.dial); CallController2.dispatchOutgoing
     * stores it in call-operations.db and follows it to its end.
     */
    boolean dial(app.fenlavik.CallOperationIntent intent);

    /** No call layer: nothing is answered, cancelled, hung up or dialled. */
    CallManager NONE = new CallManager() {
        @Override
        public boolean answer(String userId, CallEntry call) {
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
    };
}

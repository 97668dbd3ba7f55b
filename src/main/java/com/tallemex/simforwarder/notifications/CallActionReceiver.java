/*
 * Routes a tapped call notification action to the app notifier. The intent needs both a call_id
 * and a call_action extra, and the application context must be a ForwarderApplication. "answer"
 * calls answer with the call id, "disconnect" calls decline, and any other action does nothing.
 */
package com.tallemex.simforwarder.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tallemex.simforwarder.ForwarderApplication;

/**
 * Handles notification action taps (answer / disconnect) for calls.
 */
public final class CallActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String callUuid = intent.getStringExtra("call_id");
        // A missing call id or action ends handling before the application is looked up.
        if (callUuid == null) {
            return;
        } else {
            String action = intent.getStringExtra("call_action");
            if (action == null) {
                return;
            } else {
                Context appContext = context.getApplicationContext();
                // Any other Application class leaves app null, and the tap is dropped without an
                // error.
                ForwarderApplication app = appContext instanceof ForwarderApplication ? (ForwarderApplication)appContext : null;
                if (app != null) {
                    if (action.equals("answer")) {
                        app.getComponent().notifier.answer(callUuid);
                    } else if (action.equals("disconnect")) {
                        app.getComponent().notifier.decline(callUuid);
                    }

                }
            }
        }
    }
}

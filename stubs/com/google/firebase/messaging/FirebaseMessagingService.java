// Stand-in for com.google.firebase.messaging.FirebaseMessagingService: the app's push receiver. A
// push arrives as an intent with action com.google.firebase.MESSAGING_EVENT (data messages),
// NEW_TOKEN (a new token) or a "deleted_messages" message type; handleIntent hands it to the
// matching callback. The host delivers a push by starting the service with dataMessageIntent (under
// Robolectric: build the service, create it and call onStartCommand) or calling handleIntent on it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onMessageSent(String messageId) {
    }

    public void onSendError(String messageId, Exception exception) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null) {
                handleIntent(intent);
            }
        } finally {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    /** Hands one push intent to its callback, on the calling thread. */
    public final void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (ACTION_NEW_TOKEN.equals(action)) {
            onNewToken(intent.getStringExtra(EXTRA_TOKEN));
            return;
        }
        Bundle extras = intent.getExtras() == null ? new Bundle() : new Bundle(intent.getExtras());
        String type = extras.getString("message_type");
        if (type == null || "gcm".equals(type)) {
            onMessageReceived(new RemoteMessage(extras));
        } else if ("deleted_messages".equals(type)) {
            onDeletedMessages();
        } else if ("send_event".equals(type)) {
            onMessageSent(extras.getString("google.message_id"));
        } else if ("send_error".equals(type)) {
            onSendError(extras.getString("google.message_id"), new Exception(extras.getString("error")));
        }
    }

    /** The intent that delivers a data push with these key-value pairs to the app's service. */
    public static Intent dataMessageIntent(Context context, Map<String, String> data) {
        Intent intent = serviceIntent(context, ACTION_MESSAGING_EVENT);
        intent.putExtra("message_type", "gcm");
        intent.putExtra("google.message_id", "0:" + UUID.randomUUID());
        intent.putExtra("google.sent_time", System.currentTimeMillis());
        intent.putExtra("google.delivered_priority", "high");
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        return intent;
    }

    /** The intent that tells the app's service that pending messages were dropped. */
    public static Intent deletedMessagesIntent(Context context) {
        Intent intent = serviceIntent(context, ACTION_MESSAGING_EVENT);
        intent.putExtra("message_type", "deleted_messages");
        return intent;
    }

    /** The intent that tells the app's service of a new token. */
    public static Intent newTokenIntent(Context context, String token) {
        Intent intent = serviceIntent(context, ACTION_NEW_TOKEN);
        intent.putExtra(EXTRA_TOKEN, token);
        return intent;
    }

    /** An intent for the app's messaging service (the one whose filter has MESSAGING_EVENT). */
    private static Intent serviceIntent(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        Intent query = new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (services != null && !services.isEmpty() && services.get(0).serviceInfo != null) {
            intent.setClassName(context.getPackageName(), services.get(0).serviceInfo.name);
        }
        return intent;
    }
}

/*
 * Receives Firebase Cloud Messaging callbacks and passes them into the app's component graph. A
 * deleted-messages notice queues one uniquely named reconcile job. An incoming message is parsed
 * into an envelope, checked against this installation, then handled according to the session's
 * AuthState. A new token is normalized and validated, then written into the stored registration
 * state under the registrar's lock, and a refresh follows. Each callback casts getApplication() to
 * ForwarderApplication to reach the AppComponent, so any other application class makes that cast
 * throw ClassCastException.
 */
package com.tallemex.simforwarder.notifications;

import app.activity.AppComponent;

import app.libversion.ComponentProvider;

import push.MessageRepository;
import app.notifications.NotificationRegistrar;
import app.notifications.PushEnvelope;
import app.notifications.PushEnvelopeParser;
import app.notifications.RefreshTask;

import app.render.DispatchLambda;

import app.session2.AuthState;

import app.storage.NotificationRegistrationState;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.a1_2;

import basics.CallPair;

import concurrent.CoroutineLauncher;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.tallemex.simforwarder.ForwarderApplication;

import jobs.OneTimeRequest;
import jobs.UniqueWorkPolicy;

import scheduling.WorkScheduler;

import java.util.Map;
import java.util.Set;

import database.DatabasePragmas;

import push.PushWake;

public final class ForwarderMessagingService extends FirebaseMessagingService {

    // Queues a single reconcile run for authenticated or unresolved sessions.
    @Override
    public final void onDeletedMessages() {
        AuthState state = (AuthState)((ForwarderApplication)this.getApplication()).getComponent().repositories.session.authState.getValue();
        if (state != AuthState.Authenticated && state != AuthState.Unresolved) {
            return;
        }

        WorkScheduler scheduler = WorkScheduler.getInstance(this.getApplicationContext());
        CallPair[] pairs = new CallPair[1];
        pairs[0] = new CallPair("reconcile", Boolean.TRUE);
        // The work data carries one entry, "reconcile" mapped to true; e takes the value first and
        // the key second.
        a1_2 dataBuilder = new a1_2(1);
        CallPair pair = pairs[0];
        String key = (String)pair.first;
        dataBuilder.e(pair.second, key);
        OneTimeRequest request = PushWake.buildRequest(dataBuilder.b());
        // Every call enqueues under the same fixed name push_wake_reconcile with policy KEEP, so
        // repeated notices all target one unique work entry.
        scheduler.enqueueUnique("push_wake_reconcile", UniqueWorkPolicy.KEEP, request);
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        AppComponent component = ((ForwarderApplication)this.getApplication()).getComponent();
        Map data = message.getData();

        // When parseEnvelope returns null, the message is ignored entirely, and handlePushData is
        // not called either.
        PushEnvelope envelope = PushEnvelopeParser.parseEnvelope(data);
        if (envelope != null) {
            // A mismatched envelope is dropped before the auth state is even read.
            if (!component.pushHandler.matchesInstallation(envelope)) {
                return;
            }

            // Cases follow the declaration order of AuthState.
            switch(((AuthState)component.repositories.session.authState.getValue()).ordinal()) {
                // Ordinal 0 passes the raw data straight to PushWake with no repository step.
                case 0:
                    PushWake.handlePushData(this.getApplicationContext(), message.getData());
                    return;
                case 1:
                    MessageRepository messageRepo = component.messageRepo;

                    Map messageData = message.getData();

                    // An active repository that is not yet initialized is initialized instead of
                    // being handed this message. An initialized one builds its own envelope from
                    // the data and, if that is non-null, processes it on its own scope.
                    // handlePushData runs in both cases.
                    if (messageRepo.isActive()) {
                        if (!messageRepo.initialized) {
                            messageRepo.initialize();
                        } else {
                            PushEnvelope queued = messageRepo.envelopeFrom(messageData);
                            if (queued != null) {
                                CoroutineLauncher.launch(messageRepo.scope, null, null, new DispatchLambda(messageRepo, queued, null, 12), 3);
                            }
                        }
                    }

                    PushWake.handlePushData(this.getApplicationContext(), message.getData());
                    return;
                // Ordinals 2 and 3 drop the message without waking anything.
                case 2:
                case 3:
                    return;
                default:
                    app.errors.Unreachable.failUnsupported();
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        // A token that normalizes to null is ignored.
        String normalized = DatabasePragmas.normalizeOrNull(token);
        if (normalized != null) {
            NotificationRegistrar registrar = ((ForwarderApplication)this.getApplication()).getComponent().pushHandler;
            // Nothing happens unless the registrar accepts a new token.
            if (registrar.acceptsNewToken) {
                NotificationRegistrationState result;
                try {
                    // An invalid token returns without touching the store or scheduling a retry.
                    if (!NotificationRegistrar.isValidToken(normalized)) {
                        return;
                    } else {
                        NotificationRegistrationState updatedState;
                        // Load, copy and save run under storeLock, so no other code holding that
                        // lock can write between this read and this write.
                        synchronized(registrar.storeLock) {
                            NotificationRegistrationState current = registrar.tokenStore.load();

                            // Only a configured state takes the new token; an unconfigured one is
                            // saved back unchanged.
                            updatedState = current.isConfigured() ? NotificationRegistrationState.copyWith(current, normalized, null, 13) : current;
                            registrar.tokenStore.save(updatedState);
                        }

                        result = updatedState;
                        // result is non-null only for a configured state, and that is what
                        // triggers the refresh below.
                        if (!updatedState.isConfigured()) {
                            result = null;
                        }
                    }
                } catch (Exception e) {
                    registrar.scheduleRetry();
                    return;
                }

                if (result != null) {
                    // The refresh is launched on the registrar's scope after the lock has been
                    // released.
                    CoroutineLauncher.launch(registrar.scope, null, null, new RefreshTask(registrar, null, 1), 3);
                }
            }
        }
    }

}

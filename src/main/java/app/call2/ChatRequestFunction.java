/*
 * Four-argument callback that acts on a CallViewModel held in the inherited field e, with kind
 * choosing the action. Kind 0 sends MMS with a device id, and kind 1 starts contact creation. Kind
 * 2 records a read marker through markRead and discards any Throwable. Any other kind writes the
 * marker through the store's database, calls notifyChanged, and on failure puts a fixed message
 * into the current HomeState. Each branch returns Unit.INSTANCE.
 */
package app.call2;

import app.contacts.Busy;
import app.events.store.EventLedgerDatabase;
import app.events.store.ReadMarker;
import app.notifications.SessionStore;
import app.notifications.SessionStoreImpl;
import c9.Unit;
import java.time.Instant;
import java.util.List;
import q9.Function4;

public final class ChatRequestFunction extends r9.h_2 implements Function4 {
    /**
     * 0 means MMS send, 1 contact creation, 2 silent read mark, and any other value a read-state
     * update that reports failure.
     */
    public final int kind;

    public ChatRequestFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                String deviceId = (String) p0;
                List recipients = (List) p1;
                String text = (String) p2;
                List attachments = (List) p3;
                CallViewModel viewModel = (CallViewModel) this.e;
                // Unlike the three-argument MMS callback, this passes the device id instead of
                // null.
                viewModel.sendMms(recipients, text, attachments, deviceId);
                return Unit.INSTANCE;
            }
            case 1: {
                String displayName = (String) p0;
                boolean favorite = ((Boolean) p1).booleanValue();
                List numbers = (List) p2;
                // p3 is cast to Busy here and to app.contacts.ContactAvatarChange below, so it
                // must be both types or a ClassCastException is thrown.
                Busy avatar = (Busy) p3;
                CallViewModel viewModel = (CallViewModel) this.e;
                // The coroutine receives name, favorite flag, avatar and numbers, which differs
                // from the order of the arguments.
                viewModel.launchContactCreate(new SendRequestCoroutine(viewModel, displayName, favorite, (app.contacts.ContactAvatarChange) avatar, numbers));
                return Unit.INSTANCE;
            }
            case 2: {
                String deviceId = (String) p0;
                String conversationKey = (String) p1;
                Instant at = (Instant) p2;
                String messageId = (String) p3;
                CallViewModel viewModel = (CallViewModel) this.e;
                // Any Throwable, from the casts or from markRead, is dropped, so a failed mark
                // leaves the UI state unchanged.
                try {
                    SessionStore store = viewModel.readMarkers;
                    // ReadMarker takes the message id before the time.
                    ReadMarker marker = new ReadMarker(messageId, at);
                    ((SessionStoreImpl) store).markRead(deviceId, conversationKey, marker);
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                String deviceId = (String) p0;
                String conversationKey = (String) p1;
                Instant at = (Instant) p2;
                String messageId = (String) p3;
                CallViewModel viewModel = (CallViewModel) this.e;
                Object result;
                try {
                    SessionStore store = viewModel.readMarkers;
                    ReadMarker marker = new ReadMarker(messageId, at);
                    // The cast to SessionStoreImpl exposes its database; a ClassCastException here
                    // is caught like any other failure.
                    SessionStoreImpl storeImpl = (SessionStoreImpl) store;
                    EventLedgerDatabase database = storeImpl.database;
                    // The same marker is passed for both marker parameters.
                    database.updateViewState(deviceId, conversationKey, marker, marker);
                    // notifyChanged runs only if updateViewState returned without throwing.
                    storeImpl.notifyChanged();
                    result = unit;
                } catch (Throwable error) {
                    // result is unit on success or a c9.l_2 holding the error, and the c9.m_2.a
                    // check below sends only the second case to the error path.
                    result = new c9.l_2(error);
                }
                // On failure, show an error message in the home state
                if (c9.m_2.a(result) != null) {
                    fa.o0_2 uiState = viewModel.uiState;
                    Object value = uiState.getValue();
                    HomeState homeState;
                    if (value instanceof HomeState) {
                        homeState = (HomeState) value;
                    } else {
                        homeState = null;
                    }
                    // When the state is not a HomeState, the failure is not shown. Otherwise the
                    // copy gets the fixed message with mask 532676607.
                    if (homeState != null) {
                        uiState.j(null, HomeState.copy$default(homeState, null, null, null, null, null, null, null, null, null, null, null, false,
                                null, null, null, null, null, null, null, null, false,
                                "对话暂时无法删除，请稍后再试",
                                null, null, null, null, null, null, 532676607));
                    }
                }
                return unit;
            }
        }
    }
}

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

/**
 * Dispatches four-argument CallViewModel actions by kind. this.e must hold a CallViewModel.
 */
public final class ChatRequestFunction extends r9.h_2 implements Function4 {
    public final int kind;

    public ChatRequestFunction(int p0, Object p1, Class p2, String p3, String p4, int p5, int p6, int kind) {
        super(p0, p1, p2, p3, p4, p5, p6);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                String p02 = (String) p0;
                List p12 = (List) p1;
                String p22 = (String) p2;
                List p32 = (List) p3;
                CallViewModel viewModel = (CallViewModel) this.e;
                // The first argument goes last to sendMms, after the list, text and list
                // arguments.
                viewModel.sendMms(p12, p22, p32, p02);
                return Unit.INSTANCE;
            }
            case 1: {
                String p03 = (String) p0;
                boolean v = ((Boolean) p1).booleanValue();
                List p23 = (List) p2;
                Busy p33 = (Busy) p3;
                CallViewModel viewModel = (CallViewModel) this.e;
                // The arguments reach SendRequestCoroutine reordered, with the Busy value before
                // the list.
                viewModel.launchInBackground(new SendRequestCoroutine(viewModel, p03, v, (app.contacts.ContactAvatarChange) p33, p23));
                return Unit.INSTANCE;
            }
            case 2: {
                String p04 = (String) p0;
                String p13 = (String) p1;
                Instant p24 = (Instant) p2;
                String p34 = (String) p3;
                CallViewModel viewModel = (CallViewModel) this.e;
                // Any failure here, including a store that is not a SessionStoreImpl, is dropped
                // without a state change.
                try {
                    SessionStore store = viewModel.sessionStore;
                    ReadMarker marker = new ReadMarker(p34, p24);
                    ((SessionStoreImpl) store).markRead(p04, p13, marker);
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                String p05 = (String) p0;
                String p14 = (String) p1;
                Instant p25 = (Instant) p2;
                String p35 = (String) p3;
                CallViewModel viewModel = (CallViewModel) this.e;
                Object result;
                try {
                    SessionStore store = viewModel.sessionStore;
                    // The same marker is passed for both marker parameters.
                    ReadMarker marker = new ReadMarker(p35, p25);
                    SessionStoreImpl storeImpl = (SessionStoreImpl) store;
                    EventLedgerDatabase database = storeImpl.database;
                    database.updateViewState(p05, p14, marker, marker);
                    // notifyChanged runs only if the delete returns normally, because a throw
                    // jumps to the catch.
                    storeImpl.notifyChanged();
                    result = unit;
                } catch (Throwable error) {
                    // The failure is kept as a value so the check below can see it. The
                    // SessionStoreImpl cast is inside the try as well.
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
                    // If the current state is not a HomeState, the failure is not shown.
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

package app.activity;

import app.call.CallRegistry;
import app.callforward.TaggedHolder;
import app.calling.AccountApi;
import app.calling.ServiceClient;
import app.notifications.CallNotifier;
import app.notifications.NotificationRegistrar;
import app.notifications.ReconnectLoop;
import app.session2.SessionManager;
import app.storage.SessionStoreImpl;
import app.update.ApkDownloader;
import app.update.AppUpdateManager;
import app.update.AppUpdateStore;
import app.update.AppUpdateVerifier;

import com.tallemex.simforwarder.ForwarderApplication;

import java.io.File;
import java.net.URISyntaxException;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The app's root: ForwarderApplication makes one on first use (DispatchTask case 18) and every
 * manager the activity, the receivers, the push service and the view model read comes from here,
 * made once and wired to the others. Nothing else creates these managers, so there is one of
 * each per process.
 *
 * The order of the fields is the order of construction: each manager only gets ones made before it.
 */
public final class AppComponent {
    public final ForwarderApplication application;

    /**
     * The scope of the managers' own work (event loop, registrations, updates). A supervisor job,
     * so one failing job does not cancel the others; it runs on the main looper as the UI state
     * they write is read there.
     */
    public final ha.d_2 scope;

    /** The privacy switches; MainActivity applies them, CallNotifier reads them per notification. */
    public final privacy.PrivacySettings privacySettings;
    public final AppInitTask privacyFlags;

    // Calls: the notifications of calls, and the registry of calls in progress. The call
    // notification's answer and decline buttons (CallActionReceiver) go to the registry, which it
    // reads as notifier.
    public final CallNotifier callNotifier;
    public final CallRegistry callRegistry;
    public final CallRegistry notifier;
    /** The registry under the name SessionTask mode 3 (the call tracking) reads it by. */
    public final CallRegistry callTracker;

    // Account: the installation id sent with a sign-in, the stored session, the server's account
    // endpoints and the session manager that keeps the signed-in state.
    public final TaggedHolder installation;
    public final app.storage.SessionStore credentials;
    public final AccountApi accountApi;
    public final SessionManager sessionManager;

    /**
     * The account state as the push service (repositories.session.authState) and the sync
     * preference collector (auth.session.state) read it: one holder under both names.
     */
    public final Repositories repositories;
    public final Repositories auth;

    // Contacts: contacts.db (payloads sealed by ContactCipher), the contacts API and the repository
    // the contact jobs run through; contactsAccess is it as the view model's contact actions read it.
    public final app.contacts.ContactSyncRepository contacts;
    public final app.call2.ContactsAccess contactsAccess;
    /** Sends each contact the import of the phone's contacts takes (CallViewModel.importClient). */
    public final app.call2.SyncService.Client contactImport;

    // The event ledger (app-events.db) and its sync owner, which brings it up to the server.
    public final app.events.store.EventLedgerDatabase eventLedger;
    /** The client of the line endpoints, one for the sync, the senders and the screen's actions. */
    public final app.calling.DeviceApiCodec deviceApi;
    public final app.notifications.LayerNode sync;
    /** Takes a data push in while the app runs signed in (ForwarderMessagingService): wakes a sync pass. */
    public final push.MessageRepository messageRepo;
    /**
     * Sends text messages (OutgoingMessageSender variant 1): each is queued in message-sends.db
     * (MessageSendStore, sealed by MessageCrypto) before it is posted to the line's message-actions,
     * and an accepted one goes into the ledger's outgoing_messages. The view model sends through it.
     */
    public final app.attachment.OutgoingMessageSender messageSender;
    /**
     * Sends MMS (OutgoingMessageSender variant 0): each is queued in mms-sends.db (MmsSendStore,
     * sealed by MessageCrypto) before it is posted to the line's mms-actions; the server's echo must
     * match it, and an accepted one goes into the outgoing-MMS projection the sync keeps
     * (sync.outgoingMmsDatabase). The view model's sendMMS and replyMMS send through it.
     */
    public final app.attachment.OutgoingMessageSender mmsSender;
    /**
     * Received MMS parts: downloaded on demand into the on-disk cache (MmsPartCache over
     * MediaDownloader, resuming a cut download by range); mmsMedia is what the view model's
     * openMMSMedia asks to fetch a part through.
     */
    public final app.mms.MmsPartCache mmsParts;
    public final app.call2.AttachmentOpener mmsMedia;

    /**
     * The call layer: the call actions kept in call-operations.db (calls.actions, CallController2,
     * the view model's callManager and the registry's callActions) and the open call's audio
     * (calls.media, CallController, the registry's callMedia).
     */
    public final app.call.CallLayer calls;

    // The server's SIM endpoints, the foreground event loop MainActivity starts in onStart and
    // stops in onStop, and the push token registration.
    public final ServiceClient serviceClient;
    public final ReconnectLoop foregroundEvents;
    /**
     * What SessionTask mode 2 (the sync preference collector) acts on: sync turned off stops the
     * event stream (syncService); a change while signed in runs a sync pass (sessionStore). No
     * settings flow emits a SyncPreference, so nothing runs that collector.
     */
    public final ReconnectLoop syncService;
    public final app.notifications.LayerNode sessionStore;
    public final NotificationRegistrar pushHandler;

    // Signed app updates: the stored package, the signature check and the download.
    public final AppUpdateManager appUpdates;

    public AppComponent(ForwarderApplication application) {
        this.application = application;
        this.scope = new ha.d_2(SupervisorKt.SupervisorJob(null).plus(androidx.lifecycle.MainDispatchers.MAIN));

        this.privacySettings = new privacy.PrivacySettings(application);
        this.privacyFlags = new AppInitTask(this.privacySettings);

        this.callNotifier = new CallNotifier(application, this.privacyFlags);
        this.callRegistry = new CallRegistry(application, this.callNotifier, this.scope);
        this.notifier = this.callRegistry;
        this.callTracker = this.callRegistry;

        this.installation = new TaggedHolder(application);
        this.credentials = new SessionStoreImpl(application);
        this.accountApi = create(AccountApi::new);
        this.sessionManager = new SessionManager(this.accountApi, this.credentials, this.installation);
        this.repositories = new Repositories(this.sessionManager);
        this.auth = this.repositories;
        this.contacts = new app.contacts.ContactSyncRepository(create(app.calling.ContactApi::new), this.sessionManager,
                new app.contacts.ContactsDatabase(application));
        this.contactsAccess = new app.contacts.RepositoryContactsAccess(this.contacts);
        this.contactImport = new app.contacts.ContactImportClient(this.contacts);
        this.calls = new app.call.CallLayer(application, this.sessionManager, this.scope);
        // The notification's answer and decline buttons (CallActionReceiver -> CallRegistry) run
        // through the same controllers as the screen's.
        this.callRegistry.callActions = this.calls.actions;
        this.callRegistry.callMedia = this.calls.media;
        // The open call's audio outputs come from the registry's system state (CallAudioManager).
        this.calls.media.registry = this.callRegistry;

        this.serviceClient = create(ServiceClient::new);
        this.eventLedger = new app.events.store.EventLedgerDatabase(application);
        this.deviceApi = create(app.calling.DeviceApiCodec::new);
        this.sync = new app.notifications.LayerNode(this.deviceApi, this.sessionManager,
                this.eventLedger, new app.messaging.OutgoingMmsDatabase(application));
        this.messageRepo = new push.MessageRepository(this.sync, this.scope);
        // A new SMS or MMS the sync brings is notified (CallNotifier, by the privacy switch).
        this.sync.notifier = this.callNotifier;
        // The stored ledger is published at once and what it holds still ringing rings again.
        this.sync.start(this.scope);
        // The registry knows each live call of the signed-in user from the synced calls and lines:
        // SessionTask mode 3 collects (user, calls, lines) into it (callTracker), so the call
        // notification's buttons reach it. Its ObjectRef holds the user id it tracks.
        kotlinx.coroutines.flow.Flow tracked = kotlinx.coroutines.flow.FlowKt.combine(
                this.sessionManager.getSignedInUserFlow(), this.eventLedger.callsFlow.d, this.eventLedger.devicesFlow.d,
                (kotlin.jvm.functions.Function4<Object, Object, Object, kotlin.coroutines.Continuation<? super kotlin.Triple<Object, Object, Object>>, Object>)
                        (user, callList, lines, continuation) -> new kotlin.Triple<>(user, callList, lines));
        app.session.SessionTask callTracking = new app.session.SessionTask(new kotlin.jvm.internal.Ref.ObjectRef<>(), this);
        concurrent.CoroutineLauncher.launch(this.scope, null, null,
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                        (launched, continuation) -> tracked.collect(callTracking, continuation), 3);
        // The accepted message is in the ledger at once; its later states (sent, delivered) come
        // with the event feed like any other change, so acceptance needs no extra step.
        this.messageSender = new app.attachment.OutgoingMessageSender(this.sessionManager, this.deviceApi,
                new app.messaging.MessageSendStore(application), this.eventLedger, () -> kotlin.Unit.INSTANCE, this.scope);
        // The accepted MMS is written into the projection by the sender; its later states come with
        // the sync like any other change.
        this.mmsSender = new app.attachment.OutgoingMessageSender(this.sessionManager, this.deviceApi,
                new app.messaging.MmsSendStore(application), this.sync.outgoingMmsDatabase, () -> kotlin.Unit.INSTANCE, this.scope);
        this.mmsParts = new app.mms.MmsPartCache(new File(application.getCacheDir(), "mms-media"), create(app.mms.MediaDownloader::new),
                this.sessionManager, this.scope);
        this.mmsMedia = new app.mms.MmsMediaOpener(this.mmsParts, this.sessionManager, this.scope);
        // The loop holds the event stream (IoDispatcher kind 23) open while the activity is
        // started; each batch it announces wakes a sync pass.
        this.foregroundEvents = new ReconnectLoop(this.sessionManager,
                new app.notifications.NotificationShell(this.sync, new app.core2.IoDispatcher(23)),
                new app.config.AppConfig(), this.scope);
        this.syncService = this.foregroundEvents;
        this.sessionStore = this.sync;
        // The registration sends whether the push may carry the message text, so the token flag
        // is the privacy switch for notification content.
        this.pushHandler = new NotificationRegistrar(this.serviceClient, this.sessionManager, new app.core2.IoDispatcher(application, FIREBASE),
                new app.storage.NotificationRegistrationStore(application), this.scope,
                () -> Boolean.TRUE, () -> this.privacySettings.current().showNotificationContent);
        // RefreshTask 0 keeps the registration in step with the account state: signing in registers.
        concurrent.CoroutineLauncher.launch(this.pushHandler.scope, null, null,
                new app.notifications.RefreshTask(this.pushHandler, null, 0), 3);

        // The update classes call their update source app.settings.PrivacySettings (not the
        // privacy switches): the available update and its APK file, kept in the update store.
        AppUpdateStore updateStore = new AppUpdateStore(new File(application.getFilesDir(), "updates"));
        app.settings.PrivacySettings updateSource = new app.settings.PrivacySettings(updateStore);
        ApkDownloader downloader = create(() -> new ApkDownloader(updateSource, new app.messaging2.NotificationParams(application)));
        // SuspendBody kind 25 follows the download's work infos through the IoDispatcher's
        // WorkManager flow (kind 27).
        this.appUpdates = new AppUpdateManager(updateStore, new AppUpdateVerifier(), updateSource, downloader,
                new app.core2.IoDispatcher(application, 27),
                application.getPackageName(), this.scope);
    }

    /**
     * IoDispatcher's kind for the Firebase token work (configureFirebase, fetchPushToken,
     * deleteToken): its (application, kind) constructor keeps the context and a mutex for every
     * kind but 27 (WorkManager), so any other number serves; this one is used by no other kind.
     */
    static final int FIREBASE = 26;

    /** The account state holder: session.authState and session.state are the manager's auth flow. */
    public static final class Repositories {
        public final SessionManager manager;
        public final Session session;

        public Repositories(SessionManager manager) {
            this.manager = manager;
            this.session = new Session(manager.getAuthStateFlow());
        }

        public static final class Session {
            public final StateFlow authState;
            public final StateFlow state;

            public Session(StateFlow authState) {
                this.authState = authState;
                this.state = authState;
            }
        }
    }

    /** The clients name a placeholder origin in their constructors, which only a malformed URI fails. */
    private interface Maker<T> {
        T make() throws URISyntaxException;
    }

    private static <T> T create(Maker<T> maker) {
        try {
            return maker.make();
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }
}

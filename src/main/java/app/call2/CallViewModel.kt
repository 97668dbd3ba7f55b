package app.call2

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.activity.AppComponent
import app.call.CallAudioState
import app.call.CallMediaState
import app.call.CallOperationState
import app.call.CallRegistry
import app.session2.AuthState
import app.session2.Authenticated
import app.session2.Done
import app.session2.Failed
import app.session2.PasswordChangeRequired
import app.session2.SessionManager
import app.text.ErrorMessages
import com.tallemex.simforwarder.ForwarderApplication
import java.time.Clock
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The view model of MainActivity (also held as CallDialState by the account screens). It turns the
 * session manager's account state into the screen state the start shows (uiState: LoadingState,
 * SignedOut, ChangePasswordState or HomeState) and runs the screens' actions, each handed on to
 * the manager of its job from AppComponent.
 *
 * Fields are public (@JvmField) because the decompiled callers read and write them directly.
 */
class CallViewModel(application: Application) : CallDialState(application), SyncService {

    @JvmField val component: AppComponent = (application as ForwarderApplication).component

    @JvmField val sessionManager: SessionManager = component.sessionManager

    @JvmField val callRegistry: CallRegistry = component.callRegistry

    @JvmField val clock: Clock = Clock.systemUTC()

    /** The contacts repository the contact coroutines run their creates and edits through. */
    @JvmField val contactSync: app.contacts.ContactSyncRepository = component.contacts

    /** The conversations' read markers (ChatRequestFunction kinds 2 and 3). */
    @JvmField val readMarkers: app.notifications.SessionStore = app.notifications.SessionStoreImpl(component.eventLedger)

    /**
     * The contacts, pending contact creates and call history the contact jobs look ids up in
     * (ActionDispatcher case 27); the stores hand their lists on to it.
     */
    @JvmField val repository: app.data.CallRepository = app.data.DefaultCallRepository()

    /** The contact a contact job is about (opened or being edited), and the call record it came from. */
    @JvmField var selectedContactId: String? = null
    @JvmField var selectedCallRecordId: String? = null

    /** The microphone request made during a call, held while it is pending (ActionDispatcher case 28). */
    @JvmField var microphoneRequest: RetryMedia? = null

    /** The screen state; loading until the stored session is resolved. */
    @JvmField val uiState: fa.o0_2 = app.session.StateFlowImpl(LoadingState.INSTANCE)

    /** The same state read-only, as MainActivity and the coroutines read it. */
    @JvmField val state: fa.z_2 = fa.z_2(uiState)

    /** What MainActivity collects while started, to follow the call opened from a notification. */
    @JvmField val activeCallStates: fa.z_2 = state

    /** The call a notification's answer button asked for, answered once it shows in the list. */
    @JvmField var answeringCallId: String? = null
    @JvmField var pendingCall: PendingAnswer? = null

    /** A call or message (SMS or MMS) to open once it shows in the lists (a notification can be first). */
    @JvmField var pendingOpenCallId: String? = null
    @JvmField var pendingOpenMessageId: String? = null

    init {
        // The screen follows the manager: every change of the account state or of the signed-in
        // user gives the screen of that state. Sign-in and password messages are kept while the
        // state they belong to stays.
        viewModelScope.launch {
            combine(sessionManager.authStateFlow, sessionManager.signedInUserFlow) { auth, user -> auth to user }
                .collect { (auth, user) -> showAccount(auth, user) }
        }
        viewModelScope.launch { sessionManager.restoreSession() }
        // The home screen follows the event ledger (app-events.db), which the sync passes fill: the
        // lines, the messages, MMS and call history of the selected line (all lines when none is),
        // and whether a pass runs (同步中…). A new home (sign-in) or another line takes them again.
        viewModelScope.launch {
            val ledger = component.eventLedger
            val shown = uiState.map { (it as? HomeState)?.let { home -> home.user to home.selectedLineId } }.distinctUntilChanged()
            combine(
                listOf(ledger.devicesFlow, ledger.receivedFlow, ledger.outgoingFlow, ledger.mmsFlow, ledger.callsFlow,
                    component.sync.syncing, shown, component.sync.outgoingMmsDatabase.devices),
            ) { it.toList() }.collect { showLedger(it) }
        }
        // A signed-out account's lines, messages and calls are not kept for the next one.
        viewModelScope.launch {
            sessionManager.authStateFlow.collect { if (it == AuthState.SignedOut) component.sync.clear() }
        }
    }

    /** Takes the ledger's lists and the sync state into the home state (see init). */
    private fun showLedger(values: List<Any?>) {
        val home = uiState.value as? HomeState ?: return
        // FilterByName kind 1 takes the lines and drops a selected line that is gone.
        var next = FilterByName(1, values[0] as List<*>).invoke(home) as HomeState
        // calls holds every line's calls, where the call actions (ActionLambda 28 and 29, answer,
        // DTMF) look a call up; callHistory the selected line's (ConversationFilterUpdate kind 0).
        next = HomeState.`copy$default`(
            next, null, null, null, null, null, null, null, values[4] as List<*>, null, null, null, false, null, null,
            null, null, null, null, null, null, false, null, null, null, null, null, null, null,
            // keeps every field but calls (bit 256)
            0x1fffffff and 256.inv(),
        )
        val line = next.selectedLineId
        fun onLine(list: Any?, deviceId: (Any?) -> String): List<Any?> =
            (list as List<*>).filter { line == null || deviceId(it) == line }
        next = ConversationFilterUpdate(this, onLine(values[1]) { (it as app.calling.ReceivedMessage).deviceId }, 1).invoke(next) as HomeState
        next = ConversationFilterUpdate(this, onLine(values[3]) { (it as app.calling.MmsMessage).deviceId }, 2).invoke(next) as HomeState
        next = ConversationFilterUpdate(this, onLine(values[4]) { (it as app.calling.CallEntry).deviceId }, 0).invoke(next) as HomeState
        next = HomeState.`copy$default`(
            next, null, null, onLine(values[2]) { (it as app.calling.OutgoingMessage).deviceId },
            // the sent MMS the server took (the outgoing-MMS projection, OutgoingMmsDatabase)
            onLine(values[7]) { (it as app.calling.OutgoingMms).deviceId }, null, null, null, null,
            null, null, null, false, null, null, null, null, null, null, null, null, values[5] as Boolean,
            null, null, null, null, null, null, null,
            // keeps every field but outgoingMessages (bit 8), outgoingMMSMessages (bit 16) and syncing (bit 2097152)
            0x1fffffff and (8 or 16 or 2097152).inv(),
        )
        if (next != home) uiState.value = next
        // A pending answer whose call came with this list (the notification came before the sync).
        if (pendingCall != null) updateCalls(next.calls)
    }

    /** Pull to synchronize (the top bar's 同步): one sync pass now; the ledger brings its result. */
    fun synchronize() {
        viewModelScope.launch { component.sync.syncFetch(null) }
        syncContacts()
    }

    /**
     * The contacts part of a sync: contacts.db is made the signed-in user's, the queued creates are
     * posted and the changed pages pulled (ContactSyncJob); ActionDispatcher 27 then drops a
     * selection that is gone and shows a failure. The list follows contacts.db (see contactsShown).
     */
    private fun syncContacts() {
        viewModelScope.launch { syncAll() }
    }

    /**
     * The contacts sync's pass: refreshAll, then its result shown. The first commit's
     * ContinuationState names this function (a decompiled frame of it); Kotlin makes its own.
     */
    suspend fun syncAll(): Any? {
        contactSyncFinished(component.contacts.refreshAll() as app.cache.CachedContact?)
        // ActionDispatcher 27 clears 同步中…, but the message sync's pass may still run.
        val running = component.sync.syncing.value
        dispatch {
            if (it.syncing == running) it
            else HomeState.`copy$default`(
                it, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                null, null, null, null, running, null, null, null, null, null, null, null,
                // keeps every field but syncing (bit 2097152)
                0x1fffffff and 2097152.inv(),
            )
        }
        return Unit
    }

    /**
     * The contacts tab shows contacts.db as it is: its contacts (FilterByName 0 takes them in and
     * drops a focused contact that is gone) and its settings (the region numbers are read in).
     * A signed-in user's contacts are synced when the account state says so.
     */
    private fun contactsShown() {
        val store = component.contacts.dbHelper
        // A new home (a sign-in) takes the list again; only the signed-in owner's contacts show.
        val user = uiState.map { (it as? HomeState)?.user }.distinctUntilChanged()
        viewModelScope.launch {
            combine(store.contacts, user) { list, shown -> list to shown }.collect { (list, shown) ->
                if (shown == null) return@collect
                val mine = if (store.ownerUserId == shown.id) list as List<*> else emptyList<Any?>()
                dispatch { FilterByName(0, mine).invoke(it) as HomeState }
            }
        }
        viewModelScope.launch {
            store.metadata.collect { settings ->
                dispatch {
                    HomeState.`copy$default`(
                        it, null, null, null, null, null, null, null, null, null, null, settings as app.calling.ContactSettings,
                        false, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null,
                        // keeps every field but contactSettings (bit 2048)
                        0x1fffffff and 2048.inv(),
                    )
                }
            }
        }
        viewModelScope.launch {
            sessionManager.authStateFlow.collect { if (it == AuthState.Authenticated) syncContacts() }
        }
    }

    /** The contact form took the number it was opened with (openOrCreateContact's draft). */
    fun consumeContactDraft() {
        dispatch {
            if (it.contactDraftNumber == null) it
            else HomeState.`copy$default`(
                it, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                null, null, null, null, false, null, null, null, null, null, null, null,
                // keeps every field but contactDraftNumber (bit 134217728)
                0x1fffffff and 134217728.inv(),
            )
        }
    }

    /** A contact create or edit ended: a refusal shows as the notice; the list follows contacts.db. */
    fun contactWriteFinished(result: Any?) {
        val reason: Any = when (result) {
            is app.contacts.SyncFailure -> result.error
            is app.contacts.FailedResult -> result.reason
            app.contacts.DuplicateContact -> app.errors.DuplicateContactError
            else -> return
        }
        showNotice(ErrorMessages.messageOf(reason))
    }

    init {
        contactsShown()
    }

    private fun showAccount(auth: AuthState, user: app.model.ConnectionInfo?) {
        val current = uiState.value
        // Signing out clears the user before the state; that moment keeps the screen shown.
        if (user == null && (auth == AuthState.Authenticated || auth == AuthState.PasswordChangeRequired)) return
        val next: ScreenState = when (auth) {
            AuthState.Unresolved -> LoadingState.INSTANCE
            AuthState.SignedOut -> current as? SignedOut ?: SignedOut(null, 3)
            AuthState.PasswordChangeRequired -> {
                val shown = current as? ChangePasswordState
                if (shown != null && shown.user == user) shown
                else ChangePasswordState(user as account.ConnectionInfo, null, false)
            }
            AuthState.Authenticated -> {
                val shown = current as? HomeState
                if (shown != null && shown.user == user) shown else home(user as account.ConnectionInfo)
            }
        }
        if (next !== current) uiState.value = next
    }

    /** The home screen of a user who just signed in: empty lists until the sync fills them. */
    private fun home(user: account.ConnectionInfo): HomeState = HomeState(
        user, emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(),
        emptyMap<Any?, Any?>(), emptyMap<Any?, Any?>(), emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(),
        app.calling.ContactSettings(), false, null, null,
        CallOperationState(null, null, null, null, null, null, 511),
        CallMediaState(null, null, 0L, null, false, 31),
        CallAudioState(null, null, null, null, 31),
        // syncing: whether a sync pass runs now (the ledger's collector in init keeps it up to date)
        app.attachment.SmsSendState(), app.attachment.MmsSendState(), null, component.sync.syncing.value,
        null, null, null, null, null, null, emptySet<Any?>(),
    )

    /**
     * Signs in. The app's own checks come first (both fields filled, the name without surrounding
     * spaces); while the request runs the sign-in screen is busy, and a refusal is shown on it.
     */
    fun login(username: String, password: String) {
        val name = username.trim()
        val check = when {
            name.isEmpty() -> "请输入用户名"
            password.isEmpty() -> "请输入密码"
            else -> null
        }
        if (check != null) {
            uiState.value = SignedOut(check, 2)
            return
        }
        if ((uiState.value as? SignedOut)?.busy == true) return
        uiState.value = SignedOut(null, 1)
        viewModelScope.launch {
            when (val result = sessionManager.signIn(name, password)) {
                // The account state flow brings the next screen.
                is Authenticated, is PasswordChangeRequired, Done -> Unit
                is Failed -> uiState.value = SignedOut(signInMessage(result.reason), 2)
            }
        }
    }

    private fun signInMessage(reason: Any?): String =
        if (reason?.javaClass?.simpleName == "Unauthorized") "用户名或密码不正确" else ErrorMessages.messageOf(reason)

    /**
     * The request of a password change whose rules passed (ChatActionLambda case 0 checks them and
     * starts this through f0_2 kind 25), and the screen it leads to.
     */
    suspend fun submitPasswordChange(current: String, newPassword: String) {
        when (val result = sessionManager.changePassword(current, newPassword)) {
            is Failed -> {
                val now = uiState.value as? ChangePasswordState
                if (now != null) uiState.value = ChangePasswordState.copy(now, ErrorMessages.messageOf(result.reason), false, 0)
            }
            Done -> uiState.value = SignedOut("密码已更新，请重新登录", 2)
            else -> Unit
        }
    }

    /** Signs out on the server and here; the account state flow brings the sign-in screen. */
    fun logout() {
        uiState.value = SignedOut(null, 3)
        // The push registration goes first (DELETE notification-device needs the session); the
        // account's notifications go with it.
        viewModelScope.launch {
            component.pushHandler.finishSignOut()
            component.callNotifier.clearAll()
            sessionManager.revokeSession()
        }
    }

    /** Opens the message a notification named, now or once the home screen is shown. */
    fun openMessage(messageId: String?) {
        if (messageId == null) return
        // ClearSelectionReducer kind 0 opens it once it is in the lists; until then
        // ConversationFilterUpdate opens it when the ledger brings it.
        pendingOpenMessageId = messageId
        dispatch { ClearSelectionReducer(this, messageId, 0).invoke(it) as HomeState }
    }

    /** Opens a call's screen; a call not in the list yet is opened when it comes. */
    fun openCall(callId: String?) {
        if (callId == null) return
        pendingOpenCallId = callId
        // ClearSelectionReducer kind 1 opens it once it is in the calls or the history.
        dispatch { ClearSelectionReducer(this, callId, 1).invoke(it) as HomeState }
    }

    /**
     * A contact sync ended (error null when it went through): a selection whose contact or call
     * is gone is dropped with 联系人已不存在, a failure is shown, and the syncing mark goes.
     */
    fun contactSyncFinished(error: app.cache.CachedContact?) {
        reduceHome(app.render.ActionDispatcher(27, error, this))
    }

    /**
     * Puts the call's permission prompt away (its 取消, or its 允许 once the request is made). The
     * pending request stays on the view model, so the same need does not prompt again until the
     * call's audio moves on (callMediaChanged).
     */
    fun dismissPermissionPrompt() {
        dispatch {
            HomeState.`copy$default`(
                it, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                null, null, null, null, false, null, null, null, null, null, null, null,
                // keeps every field but permissionPrompt (bit 1048576)
                0x1fffffff and 1048576.inv(),
            )
        }
    }

    /** The open call's media changed; one that needs the microphone asks for it once. */
    fun callMediaChanged(media: CallMediaState) {
        if (media.phase != app.call.CallMediaPhase.MicrophonePermissionRequired) microphoneRequest = null
        reduceHome(app.render.ActionDispatcher(28, media, this))
    }

    /** A call record's deletion ended: it leaves the removing set; a failure is shown. */
    fun callRecordDeletionFinished(recordId: String, error: app.cache.CachedContact?) {
        reduceHome(app.render.ActionDispatcher(29, recordId, error))
    }

    /**
     * Deletes a call record (the history's 删除, on the record's line): DELETE .../calls/{c}
     * (DeviceApiCodec.deleteCall); the server's call view event then takes it out of the ledger,
     * which a sync pass brings in. While it runs the record is in removingCallIds, so it is not
     * deleted twice; the end drops it from there and shows a failure (ActionDispatcher 29).
     */
    fun deleteCallRecord(deviceId: String, recordId: String) {
        val home = uiState.value as? HomeState ?: return
        if (recordId in home.removingCallIds) return
        uiState.value = HomeState.`copy$default`(
            home, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
            null, null, null, null, false, null, null, null, null, null, null, LinkedHashSet(home.removingCallIds + recordId),
            // keeps every field but removingCallIds (bit 268435456)
            0x1fffffff and 268435456.inv(),
        )
        viewModelScope.launch {
            val token = (sessionManager.refreshSession() as? app.session2.SourceSuccess)?.accessToken
            val result = if (token == null) null else kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> {
                deviceApi.deleteCall(token, deviceId, recordId, i9.ContinuationAdapter.of(it)!!)
            }
            if (result is app.calling.ApiSuccess<*>) component.sync.syncFetch(null)
            val error = if (result is app.calling.ApiSuccess<*>) null
            else (result as? app.calling.Failure)?.reason as? app.cache.CachedContact ?: app.api.UnknownError.INSTANCE
            callRecordDeletionFinished(recordId, error)
        }
    }

    /** The client the contact import sends each contact with (SuspendTask case 13): AppComponent's. */
    @JvmField var importClient: SyncService.Client = component.contactImport

    override fun getClient(): SyncService.Client = importClient

    /** The contact import ended: ContactImportLambda kind 0 clears the busy mark and shows the count or the failure. */
    override fun post(result: SyncResult) {
        val error = r9.u_2()
        error.d = result.error.element
        val count = r9.s_2()
        count.d = result.sent.element
        reduceHome(ContactImportLambda(result.kind, error, count))
    }

    /** A home-state reducer from a method reference (SignatureVerifier kind 0's ContactFilterLambda). */
    fun applyUpdate(reducer: q9.l_2) = reduceHome(reducer)

    /** Applies a reducer of the home state when the home screen is shown. */
    private fun reduceHome(reducer: q9.l_2) {
        val home = uiState.value as? HomeState ?: return
        uiState.value = reducer.h(home)
    }

    /**
     * Takes a new call list: the open request and a pending answer from a notification are matched
     * against it. The pending answer (the system refused it, as while the microphone is not allowed)
     * is answered as 接听 does once its call rings here, so the call screen asks for the microphone.
     */
    fun updateCalls(calls: List<*>) {
        val pending = pendingCall
        if (pending != null && calls.any { (it as app.calling.CallEntry).callId == pending.callId && it.state == "ringing" }) {
            answeringCallId = null
            pendingCall = null
            answer(pending.callId, pending.microphoneGranted)
        }
        val openId = pendingOpenCallId
        if (openId != null) openCall(openId)
    }

    // The home screen's actions that ActionLambda's method references run (ScreenContent2 builds
    // them): the managers they hand on to, given by AppComponent as each part comes in.

    /** Reject (ActionLambda case 28), hang up and cancel a dial (case 29), answer, dial and DTMF: CallController2. */
    @JvmField var callManager: app.call.CallManager = component.calls.actions

    /** The contacts the contact actions look up, open and delete (cases 20, 22, 24, 26). */
    @JvmField var contactsRepository: ContactsAccess = component.contactsAccess

    /** Opens an MMS attachment (case 18). */
    @JvmField var attachmentOpener: AttachmentOpener = component.mmsMedia

    /**
     * The text message and MMS senders (OutgoingMessageSender over MessageSendStore and over
     * MmsSendStore); AppComponent hands them in. Until then a send is refused with the notice below.
     */
    @JvmField var messageSender: app.attachment.OutgoingMessageSender? = component.messageSender
    @JvmField var mmsSender: app.attachment.OutgoingMessageSender? = component.mmsSender

    init {
        // The MMS send shows on the home screen (HomeState.mmsSend); a signed-in user's queued MMS
        // that a restart cut short is sent on, its status asked for first. The received parts'
        // downloads (MmsPartCache) show as HomeState.mmsMediaStates.
        val sender = mmsSender
        if (sender != null) {
            val mmsUser = uiState.map { (it as? HomeState)?.user?.id }.distinctUntilChanged()
            viewModelScope.launch {
                combine(sender.state, mmsUser) { send, _ -> send }.collect { showMmsSend(it as app.attachment.ElementState) }
            }
            viewModelScope.launch { mmsUser.collect { if (it != null) sender.resumeMms(it) } }
        }
        viewModelScope.launch {
            combine(component.mmsParts.entries, uiState.map { (it as? HomeState)?.user }.distinctUntilChanged()) { media, _ -> media }
                .collect { media ->
                    dispatch {
                        if (it.mmsMediaStates == media) it
                        else HomeState.`copy$default`(
                            it, null, null, null, null, null, media, null, null, null, null, null, false, null, null, null, null,
                            null, null, null, null, false, null, null, null, null, null, null, null,
                            // keeps every field but mmsMediaStates (bit 64)
                            0x1fffffff and 64.inv(),
                        )
                    }
                }
        }
    }

    /**
     * The MMS sender's state as the home screen shows it: idle while no MMS is on its way (a resume
     * that found nothing queued leaves Recovering without a request), else the stage and, for a
     * failure, why.
     */
    private fun showMmsSend(send: app.attachment.ElementState) {
        val home = uiState.value as? HomeState ?: return
        val next = if (send.requestId == null) app.attachment.MmsSendState()
        else app.attachment.MmsSendState(send.status, send.error?.let { ErrorMessages.messageOf(it) })
        if (next == home.mmsSend) return
        uiState.value = HomeState.`copy$default`(
            home, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
            null, null, next, null, false, null, null, null, null, null, null, null,
            // keeps every field but mmsSend (bit 524288)
            0x1fffffff and 524288.inv(),
        )
    }

    /**
     * The MMS send shown is put away (知道了 of a finished or failed send): a failed MMS leaves the
     * queue so that no resume sends it later, and the sender goes back to idle.
     */
    fun dismissMmsSend() {
        val home = uiState.value as? HomeState ?: return
        val sender = mmsSender ?: return
        val send = sender.state.value as app.attachment.ElementState
        if (send.status == app.attachment.SendState.Failed && send.requestId != null) {
            runCatching { (sender.store as app.messaging.MmsSendStore).deleteRequest(home.user.id, send.requestId) }
        }
        if (send.status == app.attachment.SendState.Failed || send.status == app.attachment.SendState.Accepted) sender.close()
    }

    init {
        // The text message send shows on the home screen (HomeState.messageSend); a signed-in user's
        // queued message that a restart cut short is sent on, its status asked for first.
        val sender = messageSender
        if (sender != null) {
            val shownUser = uiState.map { (it as? HomeState)?.user?.id }.distinctUntilChanged()
            viewModelScope.launch {
                combine(sender.state, shownUser) { send, _ -> send }.collect { showMessageSend(it as app.attachment.MessageState) }
            }
            viewModelScope.launch { shownUser.collect { if (it != null) sender.resumeMessage(it) } }
        }
        // The conversations' read and hidden markers (app-events.db message_view_states); a marker
        // moved here (read, deleted) goes to the server's message views, so the account's other
        // devices follow it.
        viewModelScope.launch {
            var known: Map<*, *>? = null
            combine(component.eventLedger.viewStatesFlow, uiState.map { (it as? HomeState)?.user }.distinctUntilChanged()) { views, _ -> views }
                .collect { views ->
                    val before = known
                    known = views as Map<*, *>
                    if (before != null) {
                        views.values.filter { it != before[(it as app.events.store.ViewState).conversationKey] }
                            .forEach { view -> viewModelScope.launch { putMessageView(view as app.events.store.ViewState) } }
                    }
                    val home = uiState.value as? HomeState
                    if (home != null && home.messageViewStates != views) {
                        uiState.value = HomeState.`copy$default`(
                            home, null, null, null, null, null, null, views as Map<*, *>, null, null, null, null, false, null, null, null, null,
                            null, null, null, null, false, null, null, null, null, null, null, null,
                            // keeps every field but messageViewStates (bit 128)
                            0x1fffffff and 128.inv(),
                        )
                    }
                }
        }
    }

    /** The client of the line endpoints the message views are put with (the app's one). */
    private val deviceApi get() = component.deviceApi

    /**
     * Puts a conversation's markers to the server (PUT .../message-views/{conversation key}): the
     * server keeps the later of its own and these, so a repeat or an older one changes nothing. A
     * failure leaves the server behind until the next change; the markers here stay as they are.
     */
    private suspend fun putMessageView(view: app.events.store.ViewState) {
        val token = (sessionManager.refreshSession() as? app.session2.SourceSuccess)?.accessToken ?: return
        fun marker(marker: app.events.store.ReadMarker?) = if (marker == null) kotlinx.serialization.json.JsonNull
        else kotlinx.serialization.json.buildJsonObject {
            put("at", kotlinx.serialization.json.JsonPrimitive(marker.at.toString()))
            put("message_id", kotlinx.serialization.json.JsonPrimitive(marker.messageId))
        }
        // The server takes only the ledger's typed marker ids (in:, out:, mms:, mmsout: and the id).
        val typed = Regex("^(in|out|mms|mmsout):[A-Za-z0-9_.-]{1,128}$")
        if (listOfNotNull(view.readThrough, view.hiddenThrough).let { it.isEmpty() || it.any { m -> !typed.matches(m.messageId) } }) return
        val body = kotlinx.serialization.json.buildJsonObject {
            put("read_through", marker(view.readThrough))
            put("hidden_through", marker(view.hiddenThrough))
        }
        runCatching {
            deviceApi.httpClient.request(
                "PUT", "/api/v1/devices/${view.deviceId}/message-views/${view.conversationKey}", body = body,
                bearerToken = token, expectedStatus = 200, maxBodyBytes = 65_536,
            ) { it }
        }
    }

    /**
     * The sender's state as the home screen shows it: nothing while no message is on its way (a
     * resume that found nothing queued leaves Recovering without a request), else the stage, the
     * message and why it failed.
     */
    private fun showMessageSend(send: app.attachment.MessageState) {
        val home = uiState.value as? HomeState ?: return
        val next = if (send.requestId == null) app.attachment.SmsSendState()
        else app.attachment.SmsSendState(
            send.status, send.error?.let { ErrorMessages.messageOf(it) }, send.requestId, send.deviceId, send.destination,
            send.text, send.createdAt, send.canRetry,
        )
        if (next == home.messageSend) return
        uiState.value = HomeState.`copy$default`(
            home, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
            null, next, null, null, false, null, null, null, null, null, null, null,
            // keeps every field but messageSend (bit 262144)
            0x1fffffff and 262144.inv(),
        )
    }

    /** Sends a new text message from the selected line (新信息). */
    fun sendMessage(destination: String, text: String) = sendSms(destination, text, null)

    /**
     * The send shown is put away (取消 of a failed send, or a finished one): a failed message
     * leaves the queue so that no resume sends it later, and the sender goes back to idle.
     */
    fun dismissMessageSend() {
        val home = uiState.value as? HomeState ?: return
        val sender = messageSender ?: return
        val send = home.messageSend
        if (send.stage == app.attachment.SendState.Failed && send.requestId != null) {
            runCatching { (sender.store as app.messaging.MessageSendStore).deleteRequest(home.user.id, send.requestId) }
        }
        if (send.stage == app.attachment.SendState.Failed || send.stage == app.attachment.SendState.Accepted) sender.close()
    }

    /** A message opened from a notification is put away (the conversation closes). */
    fun dismissMessage() {
        pendingOpenMessageId = null
        val home = uiState.value as? HomeState ?: return
        if (home.focusedMessageId == null) return
        uiState.value = HomeState.`copy$default`(
            home, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
            null, null, null, null, false, null, null, null, null, null, null, null,
            // keeps every field but focusedMessageId (bit 8388608)
            0x1fffffff and 8388608.inv(),
        )
    }

    /** The messages tab was seen: the notifications of the conversations it shows go away. */
    fun acknowledgeMessageInbox() {
        val home = uiState.value as? HomeState ?: return
        home.messages.map { it as app.calling.ReceivedMessage }
            .map { util.CollectionBuilders.conversationKey(it.deviceId, it.sender) }.distinct()
            .forEach { runCatching { component.callNotifier.cancelMessageNotifications(it) } }
    }

    /**
     * The calls tab was seen: the missed-call notifications of the calls it shows go away (each
     * is CallNotifier's "missed-call-" tag of the call with id 5).
     */
    fun acknowledgeCallHistory() {
        val home = uiState.value as? HomeState ?: return
        val notifier = component.callNotifier
        home.callHistory.map { (it as app.calling.CallEntry).id }.distinct().forEach {
            runCatching { notifier.notificationManager.cancel("missed-call-" + app.notifications.CallNotifier.sha256Hex(it), 5) }
        }
    }

    /** The message form took the draft (composeMessage): the draft is cleared. */
    fun consumeMessageDraft() {
        val home = uiState.value as? HomeState ?: return
        if (home.messageDraftDestination == null && home.messageDraftLineId == null) return
        uiState.value = HomeState.`copy$default`(
            home, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
            null, null, null, null, false, null, null, null, null, null, null, null,
            // keeps every field but messageDraftDestination (bit 33554432) and messageDraftLineId (bit 67108864)
            0x1fffffff and (33554432 or 67108864).inv(),
        )
    }

    /**
     * Dials [destination] (redial: the history's 回拨 with the record's line as [deviceId]; the dial
     * pad with the selected line when [deviceId] is null). The line must be one the user may place
     * calls on and whose phone can call now, else ErrorMessageReducer kind 0 says why. The dial goes
     * out as a call action (a fresh request id, the number, a minute to be submitted) that
     * callManager (CallController2) stores and follows; an action it refuses shows as the notice.
     * [muted] is the dial pad's flag as ContentLambda names it; the call's media is not started
     * here, so it is not read yet.
     */
    fun dial(destination: String, deviceId: String?, muted: Boolean) {
        val home = uiState.value as? HomeState ?: return
        val lines = home.devices.map { it as app.calling.AccessibleDevice }
            .filter { it.permissions.placeCalls && it.availability.callsAvailable }
        val line = lines.firstOrNull { it.deviceId == (deviceId ?: home.selectedLineId) }
        if (line == null) {
            uiState.value = ErrorMessageReducer(ArrayList(lines), deviceId, home, 0).invoke(home)
            return
        }
        val number = destination.trim()
        if (number.isEmpty()) {
            showNotice("请输入号码")
            return
        }
        val now = clock.instant()
        val intent = runCatching {
            app.fenlavik.CallOperationIntent(
                home.user.id, app.ids.RequestIdFactory().create(), line.deviceId, "dial", null, null,
                number, null, null, now, now.plus(app.fenlavik.CallOperationIntent.DEFAULT_TTL), true,
            )
        }.getOrNull()
        // The intent's own rules refuse a number that cannot be dialled (length, signs).
        if (intent == null) showNotice("号码格式不正确")
        else if (!callManager.dial(intent)) showNotice("拨号失败，请稍后重试")
    }

    /**
     * Sends a text message to [destination] (replyMessage: the conversation's line as [deviceId]);
     * the line must allow sending, else ErrorMessageReducer kind 1 says why. The message is queued
     * in MessageSendStore first, so a send cut short is resumed after a restart, then sent at once
     * unless another send is running (that run's end leaves it for resumeMessage).
     */
    fun sendSms(destination: String, text: String, deviceId: String?) {
        val home = uiState.value as? HomeState ?: return
        val lines = home.devices.map { it as app.calling.AccessibleDevice }
            .filter { it.permissions.sendMessages && it.availability.messagesAvailable }
        val line = lines.firstOrNull { it.deviceId == (deviceId ?: home.selectedLineId) }
        if (line == null) {
            uiState.value = ErrorMessageReducer(ArrayList(lines), deviceId, home, 1).invoke(home)
            return
        }
        val sender = messageSender ?: return showNotice("短信发送不可用")
        val now = clock.instant()
        val queued = runCatching {
            val intent = app.messaging.MessageSendIntent(
                home.user.id, app.ids.RequestIdFactory().create(), line.deviceId, destination.trim(), text,
                false, now, now.plus(app.messaging.MessageSendIntent.TIMEOUT),
            )
            (sender.store as app.messaging.MessageSendStore).enqueue(intent).intent
        }.getOrElse { return showNotice(ErrorMessages.messageOf(it)) }
        sender.launchMessageIfIdle(home.user.id, sender.messageState(queued, app.attachment.SendState.Preparing)) { generation ->
            sender.sendMessage(generation, app.outbox.PendingMessage(queued), false)
        }
    }

    /**
     * Sends an MMS to [recipients] with [text] as its subject and the [attachments] (MmsPartData, or
     * RawAttachment read from a picked file), on [deviceId] (replyMMS: the new message form's line) or the selected
     * line; ErrorMessageReducer kind 2 says why a line cannot. Queued in MmsSendStore, then sent like
     * a text message.
     */
    fun sendMms(recipients: List<*>, text: String, attachments: List<*>, deviceId: String?) {
        val home = uiState.value as? HomeState ?: return
        val lines = home.devices.map { it as app.calling.AccessibleDevice }
            .filter { it.permissions.sendMessages && it.availability.mediaAvailable }
        val line = lines.firstOrNull { it.deviceId == (deviceId ?: home.selectedLineId) }
        if (line == null) {
            uiState.value = ErrorMessageReducer(ArrayList(lines), deviceId, home, 2).invoke(home)
            return
        }
        val sender = mmsSender ?: return showNotice("彩信发送不可用")
        val parts = attachments.mapIndexed { index, part ->
            when (part) {
                is app.calling.MmsPartData -> part
                is app.attachment.RawAttachment -> app.calling.MmsPartData(part.mimeType, "attachment-${index + 1}", part.data)
                else -> return showNotice("附件无法读取")
            }
        }
        val now = clock.instant()
        val queued = runCatching {
            val intent = app.messaging.MmsSendIntent(
                home.user.id, app.ids.RequestIdFactory().create(), line.deviceId,
                ArrayList(recipients.map { (it as String).trim() }), text.trim(), "normal", false, false, ArrayList(parts),
                now, now.plus(app.messaging.MmsSendIntent.TIMEOUT),
            )
            (sender.store as app.messaging.MmsSendStore).enqueue(intent)
        }.getOrElse { return showNotice(ErrorMessages.messageOf(it)) }
        sender.launchMmsIfIdle(home.user.id, sender.mmsState(queued, app.attachment.SendState.Preparing)) { generation ->
            sender.sendMms(generation, app.outbox.PendingMms(queued), false)
        }
    }

    /** Shows a message in the home screen's notice. */
    private fun showNotice(text: String) {
        val home = uiState.value as? HomeState ?: return
        uiState.value = HomeState.`copy$default`(
            home, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
            null, null, null, null, false, text, null, null, null, null, null, null,
            // keeps every field but notice (bit 4194304)
            0x1fffffff and 4194304.inv(),
        )
    }

    /** Applies a change to the home screen's state (WorkDbQuery 26 selects a line, 27 a contact). */
    fun dispatch(update: (HomeState) -> HomeState) {
        val home = uiState.value as? HomeState ?: return
        uiState.value = update(home)
    }

    /** Runs a suspend action of a method reference (LaunchTask) in the view model's scope. */
    fun launchAction(task: app.launch.LaunchTask) {
        viewModelScope.launch { task.run() }
    }

    /** Runs a contact create (ChatRequestFunction kind 1) in the view model's scope. */
    @JvmName("launchContactCreate")
    internal fun launchContactCreate(task: SendRequestCoroutine) {
        viewModelScope.launch { contactWriteFinished(task()) }
    }

    /** Runs a contact edit (SubmitAction, the form's 保存 of a kept contact) in the view model's scope. */
    @JvmName("launchContactEdit")
    internal fun launchContactEdit(task: FindAndSendCoroutine) {
        viewModelScope.launch { contactWriteFinished(task()) }
    }

    /** Opens the message composer to [destination], on the line [lineId] (null: the selected line). */
    fun composeMessageFromLine(destination: String, lineId: String?) {
        val home = uiState.value as? HomeState ?: return
        uiState.value = HomeState.`copy$default`(
            home, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
            null, null, null, null, false, null, null, null, destination, lineId, null, null,
            // keeps every field but messageDraftDestination (bit 33554432) and messageDraftLineId (bit 67108864)
            0x1fffffff and (33554432 or 67108864).inv(),
        )
    }

    // ── Calls: the call actions (CallController2) and the open call's audio (CallController) ──────

    init {
        // The call actions' state, the open call's media and its audio output go into the home
        // state (callOperation, callMedia, callAudio), as the call screen reads them.
        val calls = component.calls
        viewModelScope.launch { calls.actions.state.collect { showCallOperation(it) } }
        viewModelScope.launch { calls.media.state.collect { callMediaChanged(it) } }
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (calls.media.audioStateFlow as kotlinx.coroutines.flow.StateFlow<CallAudioState>).collect { audio ->
                dispatch {
                    HomeState.`copy$default`(
                        it, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                        audio, null, null, null, false, null, null, null, null, null, null, null,
                        // keeps every field but callAudio (bit 131072)
                        0x1fffffff and 131072.inv(),
                    )
                }
            }
        }
        // A call that ended on the phone (the far end hung up, or it was answered elsewhere) ends
        // its audio here too; a live one listed again keeps it.
        viewModelScope.launch {
            uiState.collect { state ->
                val home = state as? HomeState ?: return@collect
                val media = calls.media.state.value
                val target = media.target ?: return@collect
                if (media.phase == app.call.CallMediaPhase.Ended || media.phase == app.call.CallMediaPhase.Idle) return@collect
                val call = home.calls.firstOrNull { (it as app.calling.CallEntry).callId == target.callId } as app.calling.CallEntry?
                if (call != null && call.state == "ended") calls.media.stop()
            }
        }
    }

    /** The operation dismissed last (dismissCallOperation): its later copies are not shown again. */
    private var dismissedOperation: String? = null

    private fun showCallOperation(operation: CallOperationState) {
        if (operation.requestId != null && operation.requestId == dismissedOperation) return
        dispatch {
            HomeState.`copy$default`(
                it, null, null, null, null, null, null, null, null, null, null, null, false, null, null, operation, null,
                null, null, null, null, false, null, null, null, null, null, null, null,
                // keeps every field but callOperation (bit 32768)
                0x1fffffff and 32768.inv(),
            )
        }
    }

    /** The listed call with this id and its line, when the line allows [allowed]. */
    private fun callOnLine(callId: String, allowed: (app.calling.DevicePermissions) -> Boolean): Pair<HomeState, app.calling.CallEntry>? {
        val home = uiState.value as? HomeState ?: return null
        val call = home.calls.singleOrNull { (it as app.calling.CallEntry).callId == callId } as app.calling.CallEntry? ?: return null
        val line = home.devices.singleOrNull { (it as app.calling.AccessibleDevice).deviceId == call.deviceId } as app.calling.AccessibleDevice?
        return if (line != null && allowed(line.permissions)) home to call else null
    }

    /** Dials [destination] on the selected line (the dial pad's 拨打); see dial(destination, deviceId, muted). */
    fun dial(destination: String, muted: Boolean) = dial(destination, null, muted)

    /**
     * Answers the ringing call [callId] (its line must allow answering): CallController2 claims the
     * answer lease, submits the answer and, once the phone took it, starts the call's audio, which
     * asks for the microphone when [microphoneGranted] is false. A call that changed is said so.
     */
    fun answer(callId: String, microphoneGranted: Boolean) {
        val (home, call) = callOnLine(callId) { it.answerCalls } ?: return showNotice("这通电话已经发生变化，请刷新后重试")
        if (!callManager.answer(home.user.id, call)) showNotice("这通电话已经发生变化，请刷新后重试")
    }

    /** Sends DTMF [digits] during the active call [callId]; false when the action is refused. */
    fun sendDtmf(callId: String, digits: String): Boolean {
        val (home, call) = callOnLine(callId) { it.viewCalls } ?: return false
        return callManager.sendDtmf(home.user.id, call, digits)
    }

    /** Hides a finished or failed call action (the call screen's notice of it). */
    fun dismissCallOperation() {
        val home = uiState.value as? HomeState ?: return
        val operation = home.callOperation
        if (operation.requestId == null || !(operation.dismissible || operation.recoverable)) return
        dismissedOperation = operation.requestId
        showCallOperation(CallOperationState(null, null, null, null, null, null, 511))
    }

    /**
     * The audio output (选择声音出口): the open call's audio keeps the choice while that output is
     * there, and a call the system knows (CallRegistry) is moved to it. Bluetooth needs its
     * permission first ([bluetoothGranted]): without it the call's permission prompt asks for it
     * (the first commit's DispatchLambda case 9 with PermissionType.Bluetooth, whose 允许 goes to
     * the activity's Bluetooth launcher).
     */
    fun selectAudioRoute(device: app.call.AudioDevice, bluetoothGranted: Boolean) {
        // The prompt for the Bluetooth permission (DispatchLambda case 9).
        val askBluetooth = { dispatch { app.ui.DispatchLambda(9, ui.PermissionType.Bluetooth).invoke(it) as HomeState } }
        if (device == app.call.AudioDevice.Bluetooth && !bluetoothGranted) return askBluetooth()
        // Through the call's audio manager (CallAudioManager.selectRoute): its own Bluetooth
        // permission check (the permission may have been taken back in the settings since the
        // screen read it: the prompt asks again), then the registry's outputs of the call.
        when (component.calls.media.selectRoute(device)) {
            app.call.CallHangupHandler.INSTANCE -> askBluetooth()
            app.call.RouteRejected.INSTANCE -> showNotice("无法切换到这个声音出口")
            else -> Unit
        }
    }

    /** Mutes or unmutes the microphone of the open call. */
    fun setMuted(muted: Boolean) {
        component.calls.media.setMuted(muted)
    }

    companion object {
        private val dialableCode = Regex("^\\+?[0-9*#A-D]{1,32}$")

        /**
         * Whether upper-cased text can be dialled as it is: an optional leading +, then digits and the
         * keypad signs * # A-D (the same signs a masked number shows), at most 32.
         */
        @JvmStatic
        fun isDialable(code: String): Boolean = dialableCode.matches(code)
    }
}

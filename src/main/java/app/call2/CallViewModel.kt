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
    @JvmField val lineManager: app.contacts.ContactSyncRepository = component.contacts

    /** The conversations' read markers (ChatRequestFunction kinds 2 and 3). */
    @JvmField val sessionStore: app.notifications.SessionStore = app.notifications.SessionStoreImpl(component.eventLedger)

    /**
     * The contacts, pending contact creates and call history the contact jobs look ids up in
     * (ActionDispatcher case 27); the stores hand their lists on to it.
     */
    @JvmField val repository: app.data.CallRepository = app.data.DefaultCallRepository()

    /** The contact a contact job is about (opened or being edited), and the call record it came from. */
    @JvmField var selectedId: String? = null
    @JvmField var selectedKey: String? = null

    /** The microphone request made during a call, held while it is pending (ActionDispatcher case 28). */
    @JvmField var permissionPrompt: PermissionRequest? = null

    /** The screen state; loading until the stored session is resolved. */
    @JvmField val uiState: fa.o0_2 = app.session.StateFlowImpl(LoadingState.INSTANCE)

    /** The same state read-only, as MainActivity and the coroutines read it. */
    @JvmField val state: fa.z_2 = fa.z_2(uiState)

    /** What MainActivity collects while started, to follow the call opened from a notification. */
    @JvmField val activeCallStates: fa.z_2 = state

    /** The call a notification's answer button asked for, answered once it shows in the list. */
    @JvmField var answeringCallId: String? = null
    @JvmField var pendingCall: PendingAnswer? = null

    /** A call or MMS to open once it shows in the lists (a notification can come before the sync). */
    @JvmField var pendingOpenCallId: String? = null
    @JvmField var pendingOpenMmsId: String? = null

    /** The message a notification opened, shown once the home screen is there. */
    @JvmField var pendingOpenMessageId: String? = null

    init {
        // The screen follows the manager: every change of the account state or of the signed-in
        // user gives the screen of that state. Sign-in and password messages are kept while the
        // state they belong to stays.
        viewModelScope.launch {
            combine(sessionManager.authStateFlow, sessionManager.sessionHolderFlow) { auth, user -> auth to user }
                .collect { (auth, user) -> showAccount(auth, user) }
        }
        viewModelScope.launch { sessionManager.restoreSession() }
        // A signed-in user's device is registered for push (the mobile bootstrap, then the token).
        viewModelScope.launch {
            sessionManager.authStateFlow.collect { if (it == AuthState.Authenticated) component.pushHandler.ensureRegistered() }
        }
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
        app.attachment.SmsSendState(), app.attachment.MmsSendState(), null, true,
        null, pendingOpenMessageId, null, null, null, null, emptySet<Any?>(),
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
        when (val result = sessionManager.requestSignIn(current, newPassword)) {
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
        viewModelScope.launch { sessionManager.revokeSession() }
    }

    /** Opens the message a notification named, now or once the home screen is shown. */
    fun openMessage(messageId: String?) {
        if (messageId == null) return
        pendingOpenMessageId = messageId
        val home = uiState.value as? HomeState ?: return
        uiState.value = HomeState.`copy$default`(
            home, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
            null, null, null, null, false, null, messageId, null, null, null, null, null,
            // keeps every field but focusedMessageId (bit 8388608)
            0x1fffffff and 8388608.inv(),
        )
    }

    /** Opens a call's screen; a call not in the list yet is opened when it comes. */
    fun openCall(callId: String?) {
        if (callId == null) return
        pendingOpenCallId = callId
        val home = uiState.value as? HomeState ?: return
        if (home.calls.any { (it as app.calling.CallEntry).callId == callId }) {
            pendingOpenCallId = null
            uiState.value = HomeState.`copy$default`(
                home, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                null, null, null, null, false, null, null, callId, null, null, null, null,
                // keeps every field but focusedCallId (bit 16777216)
                0x1fffffff and 16777216.inv(),
            )
        }
    }

    /**
     * A contact sync ended (error null when it went through): a selection whose contact or call
     * is gone is dropped with 联系人已不存在, a failure is shown, and the syncing mark goes.
     */
    fun contactSyncFinished(error: app.cache.CachedContact?) {
        reduceHome(app.render.ActionDispatcher(27, error, this))
    }

    /** The open call's media changed; one that needs the microphone asks for it once. */
    fun callMediaChanged(media: CallMediaState) {
        if (media.phase != app.call.CallMediaPhase.MicrophonePermissionRequired) permissionPrompt = null
        reduceHome(app.render.ActionDispatcher(28, media, this))
    }

    /** A call record's deletion ended: it leaves the removing set; a failure is shown. */
    fun callRecordDeletionFinished(recordId: String, error: app.cache.CachedContact?) {
        reduceHome(app.render.ActionDispatcher(29, recordId, error))
    }

    /** The client the contact import sends each contact with (SuspendTask case 13); AppComponent hands it in. */
    @JvmField var importClient: SyncService.Client = SyncService.Client.NONE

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
     * against it, the answer going to the call registry once its call is ringing here.
     */
    fun updateCalls(calls: List<*>) {
        val callId = answeringCallId
        if (callId != null && calls.any { (it as app.calling.CallEntry).callId == callId }) {
            answeringCallId = null
            pendingCall = null
            callRegistry.canAnswer(callId)
        }
        val openId = pendingOpenCallId
        if (openId != null) openCall(openId)
    }

    // The home screen's actions that ActionLambda's method references run (ScreenContent2 builds
    // them): the managers they hand on to, given by AppComponent as each part comes in.

    /** Answer, hang up and cancel a dial (ActionLambda cases 28 and 29). */
    @JvmField var callManager: app.call.CallManager = app.call.CallManager.NONE

    /** The contacts the contact actions look up, open and delete (cases 20, 22, 24, 26). */
    @JvmField var contactsRepository: ContactsAccess = component.contactsAccess

    /** Opens an MMS attachment (case 18). */
    @JvmField var notificationManager: AttachmentOpener = AttachmentOpener.NONE

    /**
     * The text message and MMS senders (OutgoingMessageSender over MessageSendStore and over
     * MmsSendStore); AppComponent hands them in. Until then a send is refused with the notice below.
     */
    @JvmField var messageSender: app.attachment.OutgoingMessageSender? = null
    @JvmField var mmsSender: app.attachment.OutgoingMessageSender? = null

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
     * Sends an MMS to [recipients] with [text] and the [attachments] (MmsPartData, or RawAttachment
     * read from a picked file), on [deviceId] (replyMMS: the conversation's line) or the selected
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
    @JvmName("launchInBackground")
    internal fun launchInBackground(task: SendRequestCoroutine) {
        viewModelScope.launch { task() }
    }

    /** Opens the message composer to [destination], on the line [lineId] (null: the selected line). */
    fun submitQuery(destination: String, lineId: String?) {
        val home = uiState.value as? HomeState ?: return
        uiState.value = HomeState.`copy$default`(
            home, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
            null, null, null, null, false, null, null, null, destination, lineId, null, null,
            // keeps every field but messageDraftDestination (bit 33554432) and messageDraftLineId (bit 67108864)
            0x1fffffff and (33554432 or 67108864).inv(),
        )
    }

    companion object {
        private val dialableCode = Regex("^\\+?[0-9*#A-D]{1,32}$")

        /**
         * Whether upper-cased text can be dialled as it is: an optional leading +, then digits and the
         * keypad signs * # A-D (the same signs a masked number shows), at most 32.
         */
        @JvmStatic
        fun isValidCode(code: String): Boolean = dialableCode.matches(code)
    }
}

/*
 * Runs one of thirty single-argument actions, picked by caseId, against the receiver stored in
 * this.e. The branches cover a key-press handler for a text field, strict JSON decoders for
 * device, message-view, contact-settings and push-notification payloads, a visibility handler that
 * cancels stored press events, and the call-screen actions that read and rewrite the HomeState
 * held in a CallViewModel's uiState. The call-screen branches share one pattern: they read the
 * current HomeState and act only when it is present. They look up a call, device or message that
 * must match exactly once, and then write a fresh copy back, either with or without a message
 * string. The decoders return null after Logger2 records a failed requirement, and side-effect
 * branches return the shared c9.a0_2.a value.
 */
package app.task;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import app.call.CallManager;
import app.call.CallOperationState;
import app.call.WorkDbQuery;
import app.call2.CallViewModel;
import app.call2.HomeState;
import app.calling.AccessibleDevice;
import app.calling.AccountApi;
import app.calling.CallEntry;
import app.calling.Contact;
import app.calling.ContactApi;
import app.calling.ContactSettings;
import app.calling.DeviceApiCodec;
import app.calling.DeviceAvailability;
import app.calling.DevicePermissions;
import app.calling.DisabledPushProvider;
import app.calling.FcmPushProvider;
import app.calling.FirebaseClientConfiguration;
import app.calling.MmsMessage;
import app.calling.MmsPart;
import app.calling.NotificationDevice;
import app.calling.RemoteMessageViewState;
import app.calling.ServiceClient;
import app.calling.Utils;
import app.connection.ConnectionInfo;
import app.contacts.SystemContactCandidate;
import app.launch.LaunchTask;
import app.logging.Logger2;
import app.media.Bounds;
import app.mms.MediaKey;
import app.notifications.CallNotifier;
import app.notifications.ConsentHolder;
import app.notifications.ConsentHolderImpl;
import app.notifications.NotificationRegistrar;
import app.notifications.PushEnvelope;
import app.render.DispatchLambda;
import app.session2.SessionManager;
import app.task.f2_2;
import app.task.g2_2;
import app.task.i_2;
import app.task.k0_2;
import app.task.m1_2;
import app.task.u0_2;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Function reference whose behaviour is selected by {@link #caseId}.
 */
final public class ActionLambda extends r9.h_2 implements q9.l_2 {
    /**
     * Selects the branch of h: values 0 to 28 reach their own case, and any other value falls
     * through to the default branch, which ends a call or cancels a pending dial.
     */
    public final int caseId;

    /**
     * The first seven arguments go unchanged to the superclass, which keeps the bound receiver
     * later read as this.e. Each branch casts that receiver to its own type, so caseId and
     * boundInstance must be chosen as a pair or the cast throws ClassCastException.
     */
    public ActionLambda(int arity, Object boundInstance, Class<?> ownerClass, String functionName, String signature, int flags, int localIndex, int caseId) {
        super(arity, boundInstance, ownerClass, functionName, signature, flags, localIndex);
        this.caseId = caseId;
    }

    /**
     * Starts a contact import for the given SystemContactCandidate list. It does nothing unless
     * the view model holds a HomeState that is not already busy with contacts, the list has 1 to
     * 5000 entries, and all source ids differ.
     */
    private Object importContacts(Object p0) {
        List contacts = (List) p0;
        contacts.getClass();
        CallViewModel viewModel = (CallViewModel) this.e;
        viewModel.getClass();
        fa.o0_2 uiState = viewModel.uiState;
        Object value = uiState.getValue();
        HomeState state = value instanceof HomeState ? (HomeState) value : null;
        // An empty list, a list longer than 5000, a busy state or a non-HomeState value all end in
        // a silent no-op that still returns c9.a0_2.a.
        if (state != null && !state.contactBusy && !contacts.isEmpty() && contacts.size() <= 5000) {
            // Collects one sourceId per candidate in list order, so the size comparison below sees
            // duplicates. For example, ids a, b, a give a set of two against a list of three, and
            // nothing is imported.
            ArrayList ids = new ArrayList<>(d9.n_2.e0(contacts, 10));
            Iterator contactIterator = contacts.iterator();
            while (contactIterator.hasNext()) {
                ids.add(((SystemContactCandidate) contactIterator.next()).sourceId);
            }

            // only import when every source id is unique
            if (d9.m_2.l0(ids).size() == contacts.size()) {
                // The state copy passes true as its twelfth argument before the import coroutine
                // starts, so a second call arriving while the import runs is stopped by the
                // contactBusy check above.
                uiState.j(null, HomeState.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, true, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 532672511));
                // The SuspendTask is launched in the view model's scope with the original contacts
                // list and kind 13, and this method returns at once without waiting for it.
                ca.b0_2.z(androidx.lifecycle.p0_2.h(viewModel), null, null, new SuspendTask(contacts, viewModel, null, 13), 3);
            }
        }

        return c9.a0_2.a;
    }

    /**
     * Rejects the call whose callId matches p0, using the owning device's permissions to decide
     * whether the CallManager is asked at all.
     */
    private Object reject(Object p0) {
        String callId = (String) p0;
        callId.getClass();
        CallViewModel viewModel = (CallViewModel) this.e;
        viewModel.getClass();
        fa.o0_2 uiState = viewModel.uiState;
        Object value = uiState.getValue();
        HomeState state = value instanceof HomeState ? (HomeState) value : null;
        if (state == null) {
            return c9.a0_2.a;
        }

        // The call must match exactly once: a second match resets call to null and stops the loop.
        // With two entries sharing callId "x", call ends null and the method returns without
        // touching the state.
        CallEntry call = null;
        boolean callFound = false;
        Iterator callIterator = state.calls.iterator();
        while (callIterator.hasNext()) {
            CallEntry candidate = (CallEntry) callIterator.next();
            if (!r9.j_2.a(candidate.callId, callId)) {
                continue;
            }

            if (callFound) {
                call = null;
                break;
            }

            call = candidate;
            callFound = true;
        }

        // A missing or ambiguous call returns silently here, unlike the default branch, which
        // writes an error message in the same situation.
        if (call == null) {
            return c9.a0_2.a;
        }

        // The device is found with the same exactly-once rule, keyed on call.deviceId, so two
        // devices with that id leave device null and lead to the error path.
        AccessibleDevice device = null;
        boolean deviceFound = false;
        Iterator deviceIterator = state.devices.iterator();
        while (deviceIterator.hasNext()) {
            AccessibleDevice candidate = (AccessibleDevice) deviceIterator.next();
            if (!candidate.deviceId.equals(call.deviceId)) {
                continue;
            }

            if (deviceFound) {
                device = null;
                break;
            }

            device = candidate;
            deviceFound = true;
        }

        // Rejecting (this is the reject reference, kind 28) needs the answerCalls permission, and
        // reject must return true. Any other result ends in the error state below.
        if (device != null && device.permissions.answerCalls && viewModel.callManager.reject(state.user.id, call)) {
            // uiState is read again after reject because it may have changed during the call. The
            // copy is made from the fresh value, not from the older state.
            Object current = uiState.getValue();
            HomeState currentState = current instanceof HomeState ? (HomeState) current : null;
            if (currentState == null) {
                return c9.a0_2.a;
            }

            uiState.j(null, HomeState.copy$default(currentState, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 532676607));
            return c9.a0_2.a;
        }

        // The failure path is reached when the device is missing or ambiguous, lacks answerCalls,
        // or reject returns false. It builds the same copy as the success path but fills the
        // message argument with the refresh-and-retry text.
        Object current = uiState.getValue();
        HomeState currentState = current instanceof HomeState ? (HomeState) current : null;
        if (currentState == null) {
            return c9.a0_2.a;
        }

        uiState.j(null, HomeState.copy$default(currentState, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, "这通电话已经发生变化，请刷新后重试", null, null, null, null, null, null, 532676607));
        return c9.a0_2.a;
    }

    /**
     * Dispatches on caseId. Each branch casts p0 to the type it expects, so a caller must pass the
     * argument type that matches the chosen case.
     */
    @Override
    public final Object h(Object p0) {
        switch (this.caseId) {
            case 0: {
                // The key handler first tries to turn the event into typed text. If that fails, it
                // asks input.j for an editing command, and it returns whether the event was
                // handled.
                KeyEvent nativeEvent = ((z1.b_2) p0).a;
                m1_2 input = (m1_2) this.e;
                m0.a2_2 selectionState = input.f;
                boolean editable = input.d;
                int action = nativeEvent.getAction();
                boolean handled = true;
                w2.a_2 typedText;
                // Only ACTION_DOWN events whose unicode character is not an ISO control character
                // can produce typed text. Key-up events and control characters go to the command
                // lookup instead.
                if (action == 0 && !Character.isISOControl(nativeEvent.getUnicodeChar())) {
                    k0_2 deadKeyCombiner = input.i;
                    deadKeyCombiner.getClass();
                    int unicodeChar = nativeEvent.getUnicodeChar();
                    Integer codePoint;
                    // With the KeyCharacterMap combining-accent bit set, the accent is stored in
                    // deadKeyCombiner.a and nothing is typed on this press.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // dead key: remember it for the next key press
                        deadKeyCombiner.a = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer deadChar = deadKeyCombiner.a;
                        if (deadChar != null) {
                            deadKeyCombiner.a = null;
                            // A stored accent is consumed by the next printable key. getDeadChar
                            // returns 0 when the pair has no combined form, and then only the
                            // plain character is typed and the accent is dropped.
                            int combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar);
                            codePoint = combined != 0 ? combined : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }

                    if (codePoint != null) {
                        // appendCodePoint writes a character outside the Basic Multilingual Plane
                        // as two chars, so text may have length 2.
                        String text = new StringBuilder().appendCodePoint(codePoint).toString();
                        typedText = new w2.a_2(text, 1);
                    } else {
                        typedText = null;
                    }
                } else {
                    typedText = null;
                }

                // Typed text is applied only to an editable field. On a read-only field the key is
                // reported unhandled and no command lookup is tried.
                if (typedText != null) {
                    if (editable) {
                        input.a(t3.d_2.F(typedText));
                        // Clearing selectionState.a after an insert drops the remembered value
                        // used by later selection moves, so they start from the new caret.
                        selectionState.a = null;
                    } else {
                        handled = false;
                    }
                } else if (z1.d_2.c(nativeEvent) == 2) {
                    u0_2 command = input.j.a(nativeEvent);
                    if (command != null && (!command.d || editable)) {
                        // consumed.d starts true and is returned as the result after commandAction
                        // runs, so the command can report that it did not consume the key.
                        r9.q_2 consumed = new r9.q_2();
                        consumed.d = true;
                        i_2 commandAction = new i_2(command, input, consumed, 3);
                        w2.w_2 textValue = input.c;
                        w2.p_2 offsetMapping = input.g;
                        f2_2 layout = input.a.d();
                        // The command works on a m0.o1_2 built from the current value, offset
                        // mapping, layout and selectionState. Its f and g fields hold the result
                        // that is compared below.
                        m0.o1_2 preparedSelection = new m0.o1_2(textValue, offsetMapping, layout, selectionState);
                        commandAction.h(preparedSelection);
                        // onValueChange is called only when the prepared f differs from
                        // textValue.b or g differs from textValue.a. A command that changes
                        // nothing sends no update.
                        if (!r2.l0_2.b(preparedSelection.f, textValue.b) || !r9.j_2.a(preparedSelection.g, textValue.a)) {
                            q9.l_2 onValueChange = input.k;
                            long selection = preparedSelection.f;
                            onValueChange.h(w2.w_2.a(textValue, preparedSelection.g, selection, 4));
                        }

                        // undoTracker.e is set after every command that runs, whether or not the
                        // value changed.
                        g2_2 undoTracker = input.h;
                        if (undoTracker != null) {
                            undoTracker.e = true;
                        }

                        handled = consumed.d;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 1: {
                // Forwards the Throwable to the receiver's k method and returns c9.a0_2.a.
                Throwable cause = (Throwable) p0;
                ((ca.h1_2) this.e).k(cause);
                return c9.a0_2.a;
            }
            case 2: {
                // The launch happens only when g2.m_2.h finds an i0.f_2 for the instance under
                // i0.g_2.a. Otherwise the location is ignored.
                long location = ((n1.b_2) p0).a;
                h0.g_2 implInstance = (h0.g_2) this.e;
                implInstance.getClass();
                i0.f_2 renderer = (i0.f_2) g2.m_2.h(implInstance, i0.g_2.a);
                if (renderer != null) {
                    h0.f_2 callback = new h0.f_2(implInstance, location);
                    ca.b0_2.z(implInstance.E0(), null, null, new SuspendTask3(implInstance, location, renderer, callback), 3);
                }

                return c9.a0_2.a;
            }
            case 3: {
                // Hands the callback to the receiver's b.a registration.
                q9.l_2 callback = (q9.l_2) p0;
                ((d0.a_2) this.e).b.a(callback);
                return c9.a0_2.a;
            }
            case 4: {
                // Returns the Boolean result of matchesInstallation directly, not c9.a0_2.a.
                PushEnvelope envelope = (PushEnvelope) p0;
                envelope.getClass();
                NotificationRegistrar registrar = (NotificationRegistrar) this.e;
                return registrar.matchesInstallation(envelope);
            }
            case 5: {
                ((Set) p0).getClass();
                l4.f_2 owner = (l4.f_2) this.e;
                ReentrantLock lock = owner.d;
                lock.lock();
                Iterable holders;
                try {
                    holders = d9.m_2.F0((Iterable) owner.c.values());
                } finally {
                    lock.unlock();
                }

                Iterator holderIterator = holders.iterator();
                if (holderIterator.hasNext()) {
                    ((l4.k_2) holderIterator.next()).getClass();
                    throw null;
                }

                return c9.a0_2.a;
            }
            case 6: {
                // Decodes a devices payload into a list of AccessibleDevice. Any failed check logs
                // "Failed requirement." and returns null for the whole payload, so one bad entry
                // rejects every device.
                byte[] bytes = (byte[]) p0;
                bytes.getClass();
                DeviceApiCodec codec = (DeviceApiCodec) this.e;
                qa.t_2 root = Utils.decodeJson(bytes, codec.jsonFormat);
                // The root object must have exactly the key set built from "devices". An extra
                // top-level key fails even if devices is well formed.
                if (!r9.j_2.a(root.d.keySet(), a.a_2.S("devices"))) {
                    Logger2.failRequirement("Failed requirement.");
                    return null;
                }

                qa.d_2 devicesJson = qa.j_2.e((qa.i_2) d9.z_2.J("devices", root));
                List items = devicesJson.d;
                // More than 1000 entries is rejected before any entry is parsed.
                if (items.size() > 1000) {
                    Logger2.failRequirement("Failed requirement.");
                    return null;
                }

                Set seenIds = new LinkedHashSet<>();
                ArrayList devices = new ArrayList<>(d9.n_2.e0(devicesJson, 10));
                for (qa.i_2 item : (List<qa.i_2>) items) {
                    json.JsonObject device = qa.j_2.f(item);
                    Map fields = device.d;
                    // An entry's keys must equal one of two fixed sets exactly. A key outside both
                    // sets, or a partial set, fails.
                    if (!r9.j_2.a(fields.keySet(), DeviceApiCodec.DEVICE_REQUIRED_KEYS) && !r9.j_2.a(fields.keySet(), DeviceApiCodec.DEVICE_KEYS)) {
                        Logger2.failRequirement("Failed requirement.");
                        return null;
                    }

                    String deviceId = DeviceApiCodec.requireString(device, "device_id");
                    // seenIds keeps insertion order and rejects a repeated device_id. Ids "d1",
                    // "d2", "d1" fail on the third entry.
                    if (!seenIds.add(deviceId)) {
                        Logger2.failRequirement("Failed requirement.");
                        return null;
                    }

                    String label = DeviceApiCodec.getString(device, "line_label");
                    String lineNumber = DeviceApiCodec.getString(device, "line_number");
                    int labelLength = label.codePointCount(0, label.length());
                    // The label must be unchanged by z9.i_2.T0, must have 1 to 80 code points, and
                    // must give a z9.p_2.i0 result of at most 320. A label with leading spaces, or
                    // an empty label, fails.
                    if (!label.equals(z9.i_2.T0(label).toString()) || labelLength > 80 || labelLength <= 0 || z9.p_2.i0(label).length > 320) {
                        Logger2.failRequirement("Failed requirement.");
                        return null;
                    }

                    // An empty line number skips all number checks. A non-empty one must be at
                    // most 32 chars and not a lone "+".
                    if (lineNumber.length() != 0) {
                        if (lineNumber.length() > 32 || lineNumber.equals("+")) {
                            Logger2.failRequirement("Failed requirement.");
                            return null;
                        }

                        d9.x_2 indexedChars = z9.i_2.U0(lineNumber);
                        // Each character is checked with its index. "+4930123" passes, while
                        // "49+30" fails at index 2 because '+' is accepted only at index 0. ':' is
                        // the char after '9', so the range test admits exactly '0' to '9'.
                        if (!((Object) indexedChars instanceof Collection) || !((Collection) (Object) indexedChars).isEmpty()) {
                            Iterator charIterator = indexedChars.iterator();
                            while (true) {
                                d9.y_2 indexingIterator = (d9.y_2) charIterator;
                                if (!indexingIterator.e.hasNext()) {
                                    break;
                                }

                                d9.w_2 indexed = (d9.w_2) indexingIterator.next();
                                int index = indexed.a;
                                char digit = (Character) indexed.b;
                                // digits only, '+' allowed as the first character
                                if (('0' > digit || digit >= ':') && (digit != '+' || index != 0)) {
                                    Logger2.failRequirement("Failed requirement.");
                                    return null;
                                }
                            }
                        }
                    }

                    // The permissions object must have exactly the DEVICE_PERMISSION_KEYS set, so
                    // each getBoolean below reads a key that is present.
                    json.JsonObject permissions = qa.j_2.f((qa.i_2) d9.z_2.J("permissions", device));
                    if (!r9.j_2.a(permissions.d.keySet(), DeviceApiCodec.DEVICE_PERMISSION_KEYS)) {
                        Logger2.failRequirement("Failed requirement.");
                        return null;
                    }

                    // availability is optional. When it is absent, the state defaults to "unknown"
                    // and all four availability flags default to true.
                    qa.i_2 availabilityJson = (qa.i_2) device.get("availability");
                    json.JsonObject availability;
                    if (availabilityJson != null) {
                        availability = qa.j_2.f(availabilityJson);
                    } else {
                        availability = null;
                    }

                    if (availability != null && !r9.j_2.a(availability.d.keySet(), DeviceApiCodec.DEVICE_CAPABILITY_KEYS)) {
                        Logger2.failRequirement("Failed requirement.");
                        return null;
                    }

                    String availabilityState = availability != null ? DeviceApiCodec.getString(availability, "state") : "unknown";
                    // The defaulted "unknown" also goes through this membership check, so it
                    // passes only if DEVICE_AVAILABILITY_STATES contains it.
                    if (!DeviceApiCodec.DEVICE_AVAILABILITY_STATES.contains(availabilityState)) {
                        Logger2.failRequirement("Failed requirement.");
                        return null;
                    }

                    boolean readMessages = DeviceApiCodec.getBoolean(permissions, "read_messages");
                    boolean sendMessages = DeviceApiCodec.getBoolean(permissions, "send_messages");
                    boolean readMedia = DeviceApiCodec.getBoolean(permissions, "read_media");
                    boolean viewCalls = DeviceApiCodec.getBoolean(permissions, "view_calls");
                    boolean answerCalls = DeviceApiCodec.getBoolean(permissions, "answer_calls");
                    boolean placeCalls = DeviceApiCodec.getBoolean(permissions, "place_calls");
                    DevicePermissions devicePermissions = new DevicePermissions(readMessages, sendMessages, readMedia, viewCalls, answerCalls, placeCalls);
                    boolean messagesAvailable = availability != null ? DeviceApiCodec.getBoolean(availability, "messages") : true;
                    boolean mediaAvailable = availability != null ? DeviceApiCodec.getBoolean(availability, "media") : true;
                    boolean callsAvailable = availability != null ? DeviceApiCodec.getBoolean(availability, "calls") : true;
                    boolean audioAvailable = availability != null ? DeviceApiCodec.getBoolean(availability, "audio") : true;
                    DeviceAvailability deviceAvailability = new DeviceAvailability(availabilityState, messagesAvailable, mediaAvailable, callsAvailable, audioAvailable);
                    // Devices are appended in payload order, so the returned list keeps the
                    // server's order.
                    devices.add(new AccessibleDevice(deviceId, label, lineNumber, devicePermissions, deviceAvailability));
                }

                return devices;
            }
            case 7: {
                // Decodes a message_views payload into RemoteMessageViewState items, with the same
                // all-or-nothing null result as the devices decoder.
                byte[] bytes = (byte[]) p0;
                bytes.getClass();
                DeviceApiCodec codec = (DeviceApiCodec) this.e;
                qa.t_2 root = Utils.decodeJson(bytes, codec.jsonFormat);
                if (!r9.j_2.a(root.d.keySet(), a.a_2.S("message_views"))) {
                    Logger2.failRequirement("Failed requirement.");
                    return null;
                }

                qa.d_2 viewsJson = qa.j_2.e((qa.i_2) d9.z_2.J("message_views", root));
                List items = viewsJson.d;
                // The limit is 2000 entries. Uniqueness is checked on the pair of deviceId and
                // conversationKey, so the same conversation key may appear on two different lines.
                if (items.size() > 2000) {
                    Logger2.failRequirement("Failed requirement.");
                    return null;
                }

                Set seenKeys = new LinkedHashSet<>();
                ArrayList views = new ArrayList<>(d9.n_2.e0(viewsJson, 10));
                for (qa.i_2 item : (List<qa.i_2>) items) {
                    // Parsing each item is left to parseConversationView with two null arguments.
                    // This branch only adds the count limit and the uniqueness check.
                    RemoteMessageViewState viewState = DeviceApiCodec.parseConversationView(qa.j_2.f(item), null, null);
                    String deviceId = viewState.deviceId;
                    String conversationKey = viewState.conversationKey;
                    if (!seenKeys.add(new c9.k_2(deviceId, conversationKey))) {
                        Logger2.failRequirement("Failed requirement.");
                        return null;
                    }

                    views.add(viewState);
                }

                return views;
            }
            case 8: {
                // Cases 8 and 9 both hand the bytes to AccountApi.decodeCredentials2 with the
                // bound AccountApi and return its result.
                byte[] bytes = (byte[]) p0;
                bytes.getClass();
                AccountApi api = (AccountApi) this.e;
                return AccountApi.decodeCredentials2(api, bytes);
            }
            case 9: {
                byte[] bytes = (byte[]) p0;
                bytes.getClass();
                AccountApi api = (AccountApi) this.e;
                return AccountApi.decodeCredentials2(api, bytes);
            }
            case 10: {
                // Decodes a contact_settings payload into ContactSettings with region, revision
                // and optional update time.
                byte[] bytes = (byte[]) p0;
                bytes.getClass();
                ContactApi api = (ContactApi) this.e;
                qa.t_2 root = Utils.decodeJson(bytes, api.json);
                if (!r9.j_2.a(root.d.keySet(), a.a_2.S("contact_settings"))) {
                    Logger2.failRequirement("Failed requirement.");
                    return null;
                }

                qa.t_2 settings = qa.j_2.f((qa.i_2) d9.z_2.J("contact_settings", root));
                // The settings object must have exactly default_region, revision and updated_at. A
                // missing or extra key fails before any value is read.
                if (!r9.j_2.a(settings.d.keySet(), d9.j_2.M0(new String[]{"default_region", "revision", "updated_at"}))) {
                    Logger2.failRequirement("Failed requirement.");
                    return null;
                }

                String defaultRegion = ContactApi.getRequiredString(settings, "default_region");
                // The region must satisfy COUNTRY_CODE_PATTERN.c. Otherwise the whole payload is
                // rejected.
                if (!ContactApi.COUNTRY_CODE_PATTERN.c(defaultRegion)) {
                    Logger2.failRequirement("Failed requirement.");
                    return null;
                }

                // revision is present because of the key check, but it must also read as a number.
                // A ra.c_2 from qa.j_2.h leaves revisionNumber null, and that case ends in
                // "missing revision" rather than "Failed requirement.".
                qa.i_2 revision = (qa.i_2) settings.get("revision");
                if (revision != null) {
                    qa.x_2 primitive = qa.j_2.g(revision);
                    Number revisionNumber = null;
                    try {
                        revisionNumber = qa.j_2.h(primitive);
                    } catch (ra.c_2 ignored) {
                    }

                    if (revisionNumber != null) {
                        // A negative revision such as -1 fails, while 0 is accepted.
                        if (revisionNumber.longValue() < 0L) {
                            Logger2.failRequirement("Failed requirement.");
                            return null;
                        }

                        long revisionValue = revisionNumber.longValue();
                        qa.i_2 updatedAtJson = (qa.i_2) settings.get("updated_at");
                        // updated_at may be qa.q_2.INSTANCE, and then updatedAt is null. Any other
                        // value must parse as an ISO-8601 instant, or Instant.parse throws.
                        Instant updatedAt = updatedAtJson != null && !updatedAtJson.equals(qa.q_2.INSTANCE)
                                ? Instant.parse(qa.j_2.g(updatedAtJson).a()) : null;
                        return new ContactSettings(defaultRegion, revisionValue, updatedAt);
                    }
                }

                Logger2.fail("missing revision");
                return null;
            }
            case 11: {
                // Decodes the notification section into a push provider: DisabledPushProvider when
                // the value is a qa.q_2, otherwise FcmPushProvider after every check passes.
                byte[] bytes = (byte[]) p0;
                bytes.getClass();
                ServiceClient client = (ServiceClient) this.e;
                qa.t_2 root = Utils.decodeJson(bytes, client.json);
                if (!r9.j_2.a(root.d.keySet(), a.a_2.S("notification"))) {
                    Logger2.failRequirement("Failed requirement.");
                    return null;
                }

                qa.i_2 notification = (qa.i_2) d9.z_2.J("notification", root);
                if (notification instanceof qa.q_2) {
                    return DisabledPushProvider.INSTANCE;
                }

                qa.t_2 notificationObject = qa.j_2.f(notification);
                // The object must have exactly provider and firebase, and provider must equal
                // "fcm". Any other provider string is rejected.
                if (!r9.j_2.a(notificationObject.d.keySet(), d9.j_2.M0(new String[]{"provider", "firebase"}))) {
                    Logger2.failRequirement("Failed requirement.");
                    return null;
                }

                if (!ServiceClient.readString(notificationObject, "provider").equals("fcm")) {
                    Logger2.failRequirement("Failed requirement.");
                    return null;
                }

                qa.t_2 firebase = ServiceClient.readObject(notificationObject, "firebase");
                if (!r9.j_2.a(firebase.d.keySet(), d9.j_2.M0(new String[]{"application_id", "api_key", "project_id", "sender_id"}))) {
                    Logger2.failRequirement("Failed requirement.");
                    return null;
                }

                String applicationId = ServiceClient.readString(firebase, "application_id");
                String apiKey = ServiceClient.readString(firebase, "api_key");
                String projectId = ServiceClient.readString(firebase, "project_id");
                String senderId = ServiceClient.readString(firebase, "sender_id");
                // The configuration is built before validation but returned only when the app id
                // pattern matches and the sender id, api key and project id patterns all pass.
                FirebaseClientConfiguration config = new FirebaseClientConfiguration(applicationId, apiKey, projectId, senderId);
                kotlin.text.MatchResult match = ServiceClient.firebaseAppIdPattern.matchEntire(applicationId);
                // the application id embeds the sender id as its first group
                if (match != null && r9.j_2.a(match.getGroupValues().get(1), senderId) && ServiceClient.projectNumberPattern.matches(senderId)
                        && ServiceClient.apiKeyPattern.matches(apiKey) && ServiceClient.appNamePattern.matches(projectId)) {
                    return new FcmPushProvider(config);
                }

                Logger2.failRequirement("Failed requirement.");
                return null;
            }
            case 12: {
                // Decodes a notification_device payload into NotificationDevice. Several fields
                // are parsed only to reject malformed input and are not kept.
                byte[] bytes = (byte[]) p0;
                bytes.getClass();
                ServiceClient client = (ServiceClient) this.e;
                qa.t_2 root = Utils.decodeJson(bytes, client.json);
                if (!r9.j_2.a(root.d.keySet(), a.a_2.S("notification_device"))) {
                    Logger2.failRequirement("Failed requirement.");
                    return null;
                }

                qa.t_2 device = ServiceClient.readObject(root, "notification_device");
                Map fields = device.d;
                Set required = d9.j_2.M0(new String[]{"device_id", "platform", "channel", "state", "app_version_code", "app_version", "registered_at", "updated_at"});
                Set optional = d9.j_2.M0(new String[]{"last_success_at", "last_failure_at", "failure_reason"});
                // All eight required keys must be present, and the loop below rejects any key
                // outside the required and optional sets. Together they allow exactly the required
                // keys plus any subset of the three optional ones.
                if (!fields.keySet().containsAll((Collection) required)) {
                    Logger2.failRequirement("Failed requirement.");
                    return null;
                }

                Iterable keys = (Iterable) fields.keySet();
                if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
                    Iterator keyIterator = keys.iterator();
                    while (keyIterator.hasNext()) {
                        String key = (String) keyIterator.next();
                        if (!required.contains(key) && !optional.contains(key)) {
                            Logger2.failRequirement("Failed requirement.");
                            return null;
                        }
                    }
                }

                if (!ServiceClient.readString(device, "platform").equals("android") || !ServiceClient.readString(device, "channel").equals("fcm")) {
                    Logger2.failRequirement("Failed requirement.");
                    return null;
                }

                String deviceState = ServiceClient.readString(device, "state");
                // The state must be registered, needs_attention or disabled. Any other string
                // fails.
                if (!deviceState.equals("registered") && !deviceState.equals("needs_attention") && !deviceState.equals("disabled")) {
                    Logger2.failRequirement("Failed requirement.");
                    return null;
                }

                // app_version_code must be present and numeric. If it is absent, or if qa.j_2.h
                // throws ra.c_2, the branch ends with "missing app_version_code".
                qa.i_2 versionCodeJson = (qa.i_2) device.get("app_version_code");
                if (versionCodeJson != null) {
                    qa.x_2 primitive = qa.j_2.g(versionCodeJson);
                    Long versionCode = null;
                    try {
                        versionCode = qa.j_2.h(primitive);
                    } catch (ra.c_2 ignored) {
                    }

                    if (versionCode != null) {
                        long appVersionCode = versionCode;
                        String appVersion = ServiceClient.readString(device, "app_version");
                        // The version code must be at least 1 and app_version must have 1 to 64
                        // chars. Code 0, an empty version or a 65-char version all reach the
                        // failure below.
                        if (appVersionCode >= 1L) {
                            int length = appVersion.length();
                            if (1 <= length && length < 65) {
                                // registered_at is parsed only so that a malformed timestamp
                                // throws from Instant.parse. Its value is discarded.
                                Instant.parse(ServiceClient.readString(device, "registered_at"));
                                Instant updatedAt = Instant.parse(ServiceClient.readString(device, "updated_at"));
                                qa.i_2 lastSuccessJson = (qa.i_2) device.get("last_success_at");
                                if (lastSuccessJson != null) {
                                    qa.x_2 lastSuccess = qa.j_2.g(lastSuccessJson);
                                    // A qa.q_2 value counts as absent, so only a non-q_2
                                    // last_success_at is parsed, and again only for validation.
                                    String lastSuccessAt = lastSuccess instanceof qa.q_2 ? null : lastSuccess.a();
                                    if (lastSuccessAt != null) {
                                        Instant.parse(lastSuccessAt);
                                    }
                                }

                                qa.i_2 lastFailureJson = (qa.i_2) device.get("last_failure_at");
                                if (lastFailureJson != null) {
                                    qa.x_2 lastFailure = qa.j_2.g(lastFailureJson);
                                    String lastFailureAt = lastFailure instanceof qa.q_2 ? null : lastFailure.a();
                                    if (lastFailureAt != null) {
                                        Instant.parse(lastFailureAt);
                                    }
                                }

                                qa.i_2 failureReasonJson = (qa.i_2) device.get("failure_reason");
                                if (failureReasonJson != null) {
                                    qa.x_2 failureReasonValue = qa.j_2.g(failureReasonJson);
                                    String failureReason = null;
                                    if (!(failureReasonValue instanceof qa.q_2)) {
                                        failureReason = failureReasonValue.a();
                                    }

                                    // failure_reason may be absent or qa.q_2. Otherwise it may
                                    // hold up to 64 chars, and 65 fails.
                                    if (failureReason != null && failureReason.length() > 64) {
                                        Logger2.failRequirement("Failed requirement.");
                                        return null;
                                    }
                                }

                                String deviceId = ServiceClient.readString(device, "device_id");
                                // device_id must match uuidPattern. It is checked last, after all
                                // timestamps have parsed.
                                if (ServiceClient.uuidPattern.matches(deviceId)) {
                                    updatedAt.getClass();
                                    // Only five fields reach the result. The registration time,
                                    // the success and failure times and the failure reason are
                                    // validated but dropped.
                                    return new NotificationDevice(deviceId, deviceState, appVersionCode, appVersion, updatedAt);
                                }

                                Logger2.failRequirement("Failed requirement.");
                                return null;
                            }
                        }

                        Logger2.failRequirement("Failed requirement.");
                        return null;
                    }
                }

                Logger2.fail("missing app_version_code");
                return null;
            }
            case 13: {
                // Reacts to a visibility change of node: becoming visible calls X0. Becoming
                // hidden launches work for each stored press event and then clears them.
                boolean visible = (Boolean) p0;
                o.a0_2 node = (o.a0_2) this.e;
                j.d0_2 downEvents = node.G;
                if (visible) {
                    node.X0();
                } else {
                    // Launches happen only when node.t is non-null, but downEvents is cleared and
                    // node.I reset in either case.
                    if (node.t != null) {
                        Object[] pressEvents = downEvents.c;
                        long[] metadata = downEvents.a;
                        // metadata holds one long per group of eight slots. lastGroup is the index
                        // of the last group the loop visits.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // walk the occupied slots of the map, eight slots per metadata word
                            while (true) {
                                long word = metadata[group];
                                // The test finds a group with at least one full slot. A group
                                // whose bytes are all empty or deleted markers is skipped without
                                // touching its slots.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // The result is 8 for every group before lastGroup and 7 for
                                    // lastGroup itself. For example, group 0 of lastGroup 2 gives
                                    // 8 - (~(-2) >>> 31) = 8 - 0 = 8, and group 2 gives 8 - (~0
                                    // >>> 31) = 8 - 1 = 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A low byte below 128 marks a full slot, and its value is
                                        // at index group * 8 + slot. Shifting the word right by 8
                                        // moves to the next slot's byte.
                                        if ((0xffL & word) < 128L) {
                                            s.m_2 pressEvent = (s.m_2) pressEvents[(group << 3) + slot];
                                            ca.b0_2.z(node.E0(), null, null, new o.f_2(node, pressEvent, null, 0), 3);
                                        }

                                        word >>= 8;
                                    }

                                    // A partial group is the last one scanned, so the loop ends
                                    // there instead of at the group == lastGroup check.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }

                                if (group == lastGroup) {
                                    break;
                                }

                                group++;
                            }
                        }

                        // node.I is handled apart from the map and launched with kind 1, while the
                        // map entries use kind 0.
                        s.m_2 removed = node.I;
                        if (removed != null) {
                            ca.b0_2.z(node.E0(), null, null, new o.f_2(node, removed, null, 1), 3);
                        }
                    }

                    // Clearing happens after the launches, which already hold their pressEvent
                    // references, so later events start from an empty map.
                    downEvents.a();
                    node.I = null;
                }

                return c9.a0_2.a;
            }
            case 14: {
                // Passes the Boolean to the receiver's i method and returns c9.a0_2.a.
                boolean overlayVisible = (Boolean) p0;
                ((s3.x_2) this.e).i(overlayVisible);
                return c9.a0_2.a;
            }
            case 15: {
                // Cases 15 and 16 are suspend entry points. They pass the continuation through and
                // return whatever restoreSession or load returns, which may be the coroutine
                // suspension marker.
                g9.c_2 continuation = (g9.c_2) p0;
                return ((SessionManager) this.e).restoreSession(continuation);
            }
            case 16: {
                g9.c_2 continuation = (g9.c_2) p0;
                return ((ConsentHolderImpl) (ConsentHolder) this.e).load(continuation);
            }
            case 17: {
                // Cancels the incoming-call notification for the given id and returns c9.a0_2.a.
                String callId = (String) p0;
                callId.getClass();
                ((CallNotifier) this.e).cancelIncomingNotification(callId);
                return c9.a0_2.a;
            }
            case 18: {
                // Opens an MMS attachment named by a MediaKey. It acts only when exactly one
                // message and exactly one part match, and writes an error message if opening
                // throws.
                MediaKey key = (MediaKey) p0;
                key.getClass();
                CallViewModel viewModel = (CallViewModel) this.e;
                viewModel.getClass();
                fa.o0_2 uiState = viewModel.uiState;
                Object value = uiState.getValue();
                HomeState state = value instanceof HomeState ? (HomeState) value : null;
                c9.a0_2 unit = c9.a0_2.a;
                if (state == null) {
                    return unit;
                }

                MmsMessage message = null;
                boolean messageFound = false;
                Iterator messageIterator = state.mmsMessages.iterator();
                while (messageIterator.hasNext()) {
                    MmsMessage candidate = (MmsMessage) messageIterator.next();
                    // A message matches only on deviceId, mmsId and revision together, and it
                    // must be the only match. The part lookup below follows the same rule.
                    if (!candidate.deviceId.equals(key.deviceId) || !candidate.mmsId.equals(key.mmsId) || candidate.revision != key.revision) {
                        continue;
                    }

                    if (messageFound) {
                        message = null;
                        break;
                    }

                    message = candidate;
                    messageFound = true;
                }

                // A missing or ambiguous message, and below a missing or ambiguous part, returns
                // silently without an error message.
                if (message == null) {
                    return unit;
                }

                MmsPart part = null;
                boolean partFound = false;
                Iterator partIterator = message.parts.iterator();
                while (partIterator.hasNext()) {
                    MmsPart candidate = (MmsPart) partIterator.next();
                    if (candidate.index != key.partIndex) {
                        continue;
                    }

                    if (partFound) {
                        part = null;
                        break;
                    }

                    part = candidate;
                    partFound = true;
                }

                // The key is rebuilt from the found message and part and compared with the input,
                // so a key whose other fields disagree with the stored part is ignored.
                if (part == null || !Bounds.mediaKeyOf(message, part).equals(key)) {
                    return unit;
                }

                Object outcome;
                // Any Throwable from openAttachment is caught. outcome is unit on success and a
                // c9.l_2 wrapping the error on failure.
                try {
                    viewModel.attachmentOpener.openAttachment(state.user.id, message, part);
                    outcome = unit;
                } catch (Throwable error) {
                    outcome = new c9.l_2(error);
                }

                // The error branch is taken when c9.m_2.a returns non-null for outcome, which the
                // catch path sets up. The copy is made from a freshly read state.
                if (c9.m_2.a(outcome) != null) {
                    Object current = uiState.getValue();
                    HomeState currentState = current instanceof HomeState ? (HomeState) current : null;
                    if (currentState == null) {
                        return unit;
                    }

                    uiState.j(null, HomeState.copy$default(currentState, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, "这个附件暂时无法打开", null, null, null, null, null, null, 532676607));
                }

                return unit;
            }
            case 19: {
                // Forwards the call id to openCall without the null check most other branches
                // make.
                String callId = (String) p0;
                CallViewModel viewModel = (CallViewModel) this.e;
                viewModel.openCall(callId);
                return c9.a0_2.a;
            }
            case 20: {
                // Kind 27 is used here and in the matched-contact path of case 24, while case 27
                // dispatches kind 26.
                String contactId = (String) p0;
                CallViewModel viewModel = (CallViewModel) this.e;
                viewModel.getClass();
                viewModel.dispatch(new WorkDbQuery(contactId, 27));
                // The query is dispatched even when contactId is null, but the coroutine is
                // launched only for a non-null id.
                if (contactId != null) {
                    ca.b0_2.z(androidx.lifecycle.p0_2.h(viewModel), null, null, new DispatchLambda(viewModel, contactId, null, 16), 3);
                }

                return c9.a0_2.a;
            }
            case 21: {
                // Forwards the message id to openMessage and returns c9.a0_2.a.
                String messageId = (String) p0;
                CallViewModel viewModel = (CallViewModel) this.e;
                viewModel.openMessage(messageId);
                return c9.a0_2.a;
            }
            case 22: {
                String contactId = (String) p0;
                // A null contactId throws at getClass before launchAction is reached. The
                // LaunchTask uses kind 4.
                contactId.getClass();
                CallViewModel viewModel = (CallViewModel) this.e;
                viewModel.getClass();
                viewModel.launchAction(new LaunchTask(viewModel, contactId, null, 4));
                return c9.a0_2.a;
            }
            case 23: {
                String destination = (String) p0;
                // Starts composing to the destination through composeMessageFromLine with a null
                // second argument.
                destination.getClass();
                CallViewModel viewModel = (CallViewModel) this.e;
                viewModel.getClass();
                viewModel.composeMessageFromLine(destination, null);
                return c9.a0_2.a;
            }
            case 24: {
                // Handles a phone string: a known contact opens that contact, and an unknown but
                // dialable number is put into the state instead.
                String phone = (String) p0;
                phone.getClass();
                CallViewModel viewModel = (CallViewModel) this.e;
                viewModel.getClass();
                String trimmed = z9.i_2.T0(phone).toString();
                // The lookup uses the trimmed input, so " 555 " and "555" find the same contact.
                Contact contact = viewModel.contactsRepository.findContact(trimmed);
                if (contact != null) {
                    String contactId = contact.contactId;
                    viewModel.dispatch(new WorkDbQuery(contactId, 27));
                    ca.b0_2.z(androidx.lifecycle.p0_2.h(viewModel), null, null, new DispatchLambda(viewModel, contactId, null, 16), 3);
                } else {
                    // Locale.ROOT keeps the upper-casing independent of the device language before
                    // the dialable test.
                    String upperCased = trimmed.toUpperCase(Locale.ROOT);
                    upperCased.getClass();
                    if (CallViewModel.isDialable(upperCased)) {
                        fa.o0_2 uiState = viewModel.uiState;
                        Object value = uiState.getValue();
                        HomeState state = value instanceof HomeState ? (HomeState) value : null;
                        if (state != null) {
                            // The trimmed text, not the upper-cased one, is stored. A non-dialable
                            // unknown input, or a non-HomeState value, changes nothing.
                            uiState.j(null, HomeState.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, null, null, null, null, null, trimmed, null, 297787391));
                        }
                    }
                }

                return c9.a0_2.a;
            }
            case 25:
                // Contact import lives in importContacts so this switch stays readable.
                return importContacts(p0);
            case 26: {
                String number = (String) p0;
                number.getClass();
                CallViewModel viewModel = (CallViewModel) this.e;
                viewModel.getClass();
                // Unlike case 24, the number is looked up exactly as given, without trimming.
                Contact contact = viewModel.contactsRepository.findContact(number);
                // Returns null when no contact matches the number.
                return contact != null ? contact.displayName : null;
            }
            case 27: {
                // Dispatches a WorkDbQuery of kind 26 for the device id, with no null check and no
                // coroutine.
                String deviceId = (String) p0;
                CallViewModel viewModel = (CallViewModel) this.e;
                viewModel.getClass();
                viewModel.dispatch(new WorkDbQuery(deviceId, 26));
                return c9.a0_2.a;
            }
            case 28:
                // Rejection lives in reject. The default branch below handles hang-up and dial
                // cancellation.
                return reject(p0);
            default: {
                // Ends the call named by p0, or cancels the pending dial it belongs to. Both
                // success paths write the same cleared copy, and all failures write the
                // state-changed message.
                String callId = (String) p0;
                callId.getClass();
                CallViewModel viewModel = (CallViewModel) this.e;
                CallManager callManager = viewModel.callManager;
                fa.o0_2 uiState = viewModel.uiState;
                Object value = uiState.getValue();
                HomeState state = value instanceof HomeState ? (HomeState) value : null;
                if (state == null) {
                    return c9.a0_2.a;
                }

                // operation and user are taken from this snapshot and used for both CallManager
                // calls, even though later writes re-read uiState.
                CallOperationState operation = state.callOperation;
                ConnectionInfo user = state.user;
                CallEntry call = null;
                boolean callFound = false;
                Iterator callIterator = state.calls.iterator();
                while (callIterator.hasNext()) {
                    CallEntry candidate = (CallEntry) callIterator.next();
                    if (!r9.j_2.a(candidate.callId, callId)) {
                        continue;
                    }

                    if (callFound) {
                        call = null;
                        break;
                    }

                    call = candidate;
                    callFound = true;
                }

                if (call == null) {
                    // no listed call: the id may still belong to a pending dial
                    if (!r9.j_2.a(operation.action, "dial") || !r9.j_2.a(operation.callId, callId) && !r9.j_2.a(operation.requestId, callId)) {
                        operation = null;
                    }

                    if (operation != null) {
                        String dialId = operation.callId;
                        // cancelDial is tried only with a non-null operation.callId. A false
                        // return falls through to the error write.
                        if (dialId != null && callManager.cancelDial(user.id, dialId)) {
                            Object current = uiState.getValue();
                            HomeState currentState = current instanceof HomeState ? (HomeState) current : null;
                            if (currentState == null) {
                                return c9.a0_2.a;
                            }

                            uiState.j(null, HomeState.copy$default(currentState, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 532676607));
                            return c9.a0_2.a;
                        }
                    }

                    Object current = uiState.getValue();
                    HomeState currentState = current instanceof HomeState ? (HomeState) current : null;
                    if (currentState != null) {
                        uiState.j(null, HomeState.copy$default(currentState, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, "电话状态已经变化，请刷新后重试", null, null, null, null, null, null, 532676607));
                    }
                } else {
                    String entryId = call.callId;
                    AccessibleDevice device = null;
                    boolean deviceFound = false;
                    Iterator deviceIterator = state.devices.iterator();
                    while (deviceIterator.hasNext()) {
                        AccessibleDevice candidate = (AccessibleDevice) deviceIterator.next();
                        if (!candidate.deviceId.equals(call.deviceId)) {
                            continue;
                        }

                        if (deviceFound) {
                            device = null;
                            break;
                        }

                        device = candidate;
                        deviceFound = true;
                    }

                    // Same rule as above, but matched against the found entry's own callId rather
                    // than p0.
                    if (!r9.j_2.a(operation.action, "dial") || !r9.j_2.a(operation.callId, entryId) && !r9.j_2.a(operation.requestId, entryId)) {
                        operation = null;
                    }

                    String dialId;
                    boolean dialCancelled;
                    // With no matching dial, or one without a callId, dialCancelled is true and
                    // only the hang-up decides the outcome.
                    if (operation != null && (dialId = operation.callId) != null) {
                        dialCancelled = callManager.cancelDial(user.id, dialId);
                    } else {
                        dialCancelled = true;
                    }

                    // hangUp runs only after the device check, the viewCalls permission, the
                    // answerCalls or placeCalls permission and a successful cancelDial. If the
                    // dial cancel fails, the call is never hung up.
                    if (device != null && device.permissions.viewCalls && (device.permissions.answerCalls || device.permissions.placeCalls) && dialCancelled && callManager.hangUp(user.id, call)) {
                        Object current = uiState.getValue();
                        HomeState currentState = current instanceof HomeState ? (HomeState) current : null;
                        if (currentState != null) {
                            uiState.j(null, HomeState.copy$default(currentState, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 532676607));
                        }
                    } else {
                        // Reached when the device is missing or ambiguous, lacks the needed
                        // permissions, the dial cancel fails, or hangUp returns false.
                        Object current = uiState.getValue();
                        HomeState currentState = current instanceof HomeState ? (HomeState) current : null;
                        if (currentState != null) {
                            uiState.j(null, HomeState.copy$default(currentState, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, "电话状态已经变化，请刷新后重试", null, null, null, null, null, null, 532676607));
                        }
                    }
                }

                return c9.a0_2.a;
            }
        }
    }
}

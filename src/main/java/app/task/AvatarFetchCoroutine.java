/*
 * Runs one of four unrelated coroutine bodies, chosen by caseId. Case 0 starts two child
 * coroutines that share one StoreLauncher. Case 1 downloads a contact avatar over HTTP, checks it,
 * and maps every outcome to an ApiSuccess or a Failure. Case 2 stores a reason string in state and
 * fires a callback, and the default case selects the focused call when it is in the list. f always
 * builds a fresh instance through l and then runs its o.
 */
package app.task;

import app.call2.CallScreenKt;
import app.call2.HomeState;
import app.calling.ApiSuccess;
import app.calling.CallEntry;
import app.calling.ContactApi;
import app.calling.ContactEmpty;
import app.calling.Downloaded;
import app.calling.Failure;
import app.coroutines.CoroutineLauncher;
import app.coroutines.StartMode;
import app.draw.ChangeCrossfade;
import app.errors.CachedContact;
import app.errors.ContactsResult;
import app.errors.NetworkError;
import app.errors.NotFound;
import app.errors.SyncDone;
import app.errors.TlsError;
import app.errors.Unauthorized;
import app.net.ConnectionFactory;
import app.result.ResultUtils;
import app.store.StoreLauncher;
import app.strings.Strings;
import app.textselection.SelectionState;
import app.util.Equality;
import c9.a0_2;
import ca.y_2;
import g9.c_2;
import i9.i_2;
import q9.a_2;
import q9.p_2;
import app.ui.a1_2;
import app.ui.u0_2;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import javax.net.ssl.SSLException;

public final class AvatarFetchCoroutine extends i_2 implements p_2 {
            /**
             * Case 0 gets this from l after construction, and the other cases get it through the
             * constructor. o casts it to a different type in each case.
             */
            public Object receiver;
            public final Object param1;
            public final Object param2;
            public final Object param3;
            /**
             * Cases 0, 1 and 2 are handled explicitly, and any other value runs the default body.
             * When l copies a default instance, it builds the copy with 3.
             */
            public final int caseId;
            /**
             * This constructor always sets caseId to 0 and leaves receiver null until l fills it
             * in.
             */
            public AvatarFetchCoroutine(StoreLauncher param1, AvatarListener param2, SelectionState param3, c_2 $completion) {
                super(2, $completion);
                caseId = 0;
                this.param1 = param1;
                this.param2 = param2;
                this.param3 = param3;
            }
            public AvatarFetchCoroutine(Object receiver, Object param1, Object param2, Object param3, c_2 $completion, int caseId) {
                super(2, $completion);
                this.caseId = caseId;
                this.receiver = receiver;
                this.param1 = param1;
                this.param2 = param2;
                this.param3 = param3;
            }
            /**
             * All branches behave the same: l makes a new instance bound to param and receiver,
             * and o then runs on it with a0_2.a as the incoming result.
             */
            @Override public final Object f(Object receiver, Object param) {
                int caseId = this.caseId;
                switch (caseId) {
                    case 0: {
                        return ((AvatarFetchCoroutine) l((c_2) param, (y_2) receiver)).o(a0_2.a);
                    }
                    case 1: {
                        return ((AvatarFetchCoroutine) l((c_2) param, (y_2) receiver)).o(a0_2.a);
                    }
                    case 2: {
                        return ((AvatarFetchCoroutine) l((c_2) param, (y_2) receiver)).o(a0_2.a);
                    }
                    default: {
                        return ((AvatarFetchCoroutine) l((c_2) param, (y_2) receiver)).o(a0_2.a);
                    }
                }
            }
        /**
         * The copy keeps the three parameters. Only case 0 uses value, as its receiver. The other
         * cases carry this.receiver over and ignore value.
         */
        @Override public final c_2 l(c_2 $completion, Object value) {
            switch (caseId) {
                case 0: {
                    AvatarFetchCoroutine coroutine = new AvatarFetchCoroutine((StoreLauncher) param1, (AvatarListener) param2, (SelectionState) param3, $completion);
                    coroutine.receiver = value;
                    return coroutine;
                }
                case 1: {
                    return new AvatarFetchCoroutine((ContactApi) this.receiver, (String) param1, (String) param2, (String) param3, $completion, 1);
                }
                case 2: {
                    return new AvatarFetchCoroutine((String) this.receiver, (a_2) param1, (u0_2) param2, (u0_2) param3, $completion, 2);
                }
                default: {
                    return new AvatarFetchCoroutine((HomeState) this.receiver, (ArrayList) param1, (a1_2) param2, (u0_2) param3, $completion, 3);
                }
            }
        }
        /**
         * Before doing any work, each case passes $result to throwOnFailure.
         */
        @Override public final Object o(Object $result) {
            int caseId = this.caseId;
            a0_2 unit = a0_2.a;
            switch (caseId) {
                case 0: {
                    ResultUtils.throwOnFailure($result);
                    y_2 $this$launch = (y_2) this.receiver;
                    // Both children are started with StartMode.UNDISPATCHED, the listener one
                    // first. The second gets param3 instead of param2.
                    CoroutineLauncher.launch($this$launch, null, StartMode.UNDISPATCHED, new ListenerCoroutine((StoreLauncher) param1, (AvatarListener) param2, null, 0), 1);
                    CoroutineLauncher.launch($this$launch, null, StartMode.UNDISPATCHED, new ChangeCrossfade((StoreLauncher) param1, (SelectionState) param3, null, 2), 1);
                    return unit;
                }
                case 1: {
                    NetworkError networkError = NetworkError.INSTANCE;
                    TlsError tlsError = TlsError.INSTANCE;
                    ResultUtils.throwOnFailure($result);
                    ContactApi $this$getContactAvatar = (ContactApi) this.receiver;
                    String contactId = (String) param1;
                    String expectedSha = (String) param2;
                    Set contactKeys = ContactApi.CONTACT_KEYS;
                    // Both inputs are checked before any connection is opened. If either fails,
                    // ConnectionFactory.fail is called and null is returned instead of a result.
                    if (!ContactApi.isUuidV7(contactId) || !ContactApi.SHA256_HEX_PATTERN.c(expectedSha)) {
                        ConnectionFactory.fail("Failed requirement.");
                        return null;
                    }
                    Object it;
                    try {
                        // contactId is put into the path only after it has passed the isUuidV7
                        // check above.
                        URI url = $this$getContactAvatar.baseUri.resolve("/api/v1/contacts/" + contactId + "/avatar");
                        final String apiKey = (String) param3;
                        final HttpURLConnection c = $this$getContactAvatar.limits.openConnection(url);
                        try {
                            c.setRequestMethod("GET");
                            // Redirects are not followed. A 302, for example, falls through to the
                            // final mapping and becomes Failure(ContactsResult.INSTANCE).
                            c.setInstanceFollowRedirects(false);
                            // Both values are in milliseconds: 8 seconds to connect and 12 seconds
                            // to read.
                            c.setConnectTimeout(8_000);
                            c.setReadTimeout(12_000);
                            c.setUseCaches(false);
                            c.setRequestProperty("Authorization", "Bearer " + apiKey);
                            c.setRequestProperty("Accept", "image/jpeg, image/png, image/webp");
                            c.setRequestProperty("Cache-Control", "no-store");
                            int status = c.getResponseCode();
                            CachedContact badResponse = ContactsResult.INSTANCE;
                            if (status == 200) {
                                String rct = c.getContentType();
                                if (rct == null) {
                                    it = new Failure(badResponse);
                                } else {
                                    // The header is reduced by baseMediaType before it is checked
                                    // against IMAGE_MEDIA_TYPES. A missing header fails at once.
                                    String rawCt = Strings.baseMediaType(rct);
                                    if (!ContactApi.IMAGE_MEDIA_TYPES.contains(rawCt)) {
                                        it = new Failure(badResponse);
                                    } else {
                                        InputStream input = c.getInputStream();
                                        // When readLimited returns null, the body is rejected.
                                        final byte[] bytes = ContactApi.readLimited($this$getContactAvatar, input);
                                        if (bytes == null) {
                                            it = new Failure(badResponse);
                                        } else {
                                            String sha = ContactApi.sha256Hex($this$getContactAvatar, bytes);
                                            String etag = c.getHeaderField("ETag");
                                            // A body passes only if it has at least 12 bytes, its
                                            // hash equals expectedSha, and ETag is expectedSha in
                                            // double quotes. A 10-byte body with a matching hash
                                            // is still rejected.
                                            if (bytes.length < 12 || !sha.equals(expectedSha) || !Equality.areEqual(etag, "\"" + expectedSha + "\"")) {
                                                it = new Failure(badResponse);
                                            } else {
                                                it = new ApiSuccess(new Downloaded(rawCt, sha, bytes));
                                            }
                                        }
                                    }
                                }
                            } else if (status == 304) {
                                // A 304 counts as success but carries ContactEmpty and no bytes.
                                it = new ApiSuccess(ContactEmpty.INSTANCE);
                            } else if (status == 401) {
                                it = new Failure(Unauthorized.INSTANCE);
                            } else {
                                // 404 maps to NotFound, 429 and any status of 500 or more map to
                                // SyncDone, and everything else maps to badResponse. For example,
                                // 403 gives Failure(ContactsResult.INSTANCE).
                                it = status == 404 ? new Failure(NotFound.INSTANCE) : (status == 429 ? new Failure(SyncDone.INSTANCE) : new Failure(status >= 500 ? SyncDone.INSTANCE : badResponse));
                            }
                            // The finally block below still disconnects on this return.
                            return it;
                        } catch (CancellationException ce) {
                            throw ce;
                        } catch (SSLException e) {
                            it = new Failure(tlsError);
                        } catch (IOException e) {
                            it = new Failure(networkError);
                        } finally {
                            c.disconnect();
                        }
                        return it;
                    } catch (CancellationException ce) {
                        throw ce;
                    } catch (SSLException e) {
                        it = new Failure(tlsError);
                    } catch (IOException e) {
                        it = new Failure(networkError);
                    }
                    return it;
                }
                case 2: {
                    ResultUtils.throwOnFailure($result);
                    String reason = (String) this.receiver;
                    // A null reason leaves both states alone and does not call onDone.
                    if (reason != null) {
                        a_2 onDone = (a_2) param1;
                        u0_2 reasonState = (u0_2) param2;
                        u0_2 flagState = (u0_2) param3;
                        // The reason is written before the flag is set, and both are written
                        // before onDone runs.
                        reasonState.setValue(reason);
                        flagState.setValue(Boolean.TRUE);
                        onDone.b();
                    }
                    return unit;
                }
                default: {
                    ResultUtils.throwOnFailure($result);
                    String focused = ((HomeState) this.receiver).focusedCallId;
                    // With no focused call, this exits the switch and returns the same unit as the
                    // other paths.
                    if (focused == null) {
                        break;
                    }
                    ArrayList<CallEntry> actionsRaw = (ArrayList<CallEntry>) param1;
                    String selected = null;
                    // The scan stops at the first entry whose id equals focused. selected stays
                    // null if there is no such entry.
                    if (!actionsRaw.isEmpty()) {
                        for (CallEntry it : actionsRaw) {
                            if (Equality.areEqual(it.id, focused)) {
                                selected = focused;
                                break;
                            }
                        }
                    }
                    if (selected != null) {
                        a1_2 indexState = (a1_2) param2;
                        u0_2 selectedState = (u0_2) param3;
                        List list = CallScreenKt.tabs;
                        // The index is reset to 0 before the matching id is stored.
                        indexState.h(0);
                        selectedState.setValue(selected);
                    }
                    return unit;
                }
            }
            return unit;
        }
}

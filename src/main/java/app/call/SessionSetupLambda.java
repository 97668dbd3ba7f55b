/*
 * A two-argument suspendable lambda whose body is chosen by kind. Kind 0 handles one PeerEvent
 * against a SignalState and queues signalling messages for the peer. Kind 1 prunes an MmsPartCache
 * directory under the cache's lock. Kind 2 hands two new objects built from its captured values to
 * ca.b0_2.z with a scope. f builds a fresh instance through l and runs o on it, so the captured
 * fields are shared while each call gets its own input.
 */
package app.call;

import app.mms.MmsPartCache;
import java.io.File;
import java.util.Set;

public final class SessionSetupLambda extends i9.i_2 implements q9.p_2 {
    public final int kind;
    public Object input;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * first to fourth are stored untyped and o casts them by kind; for example, kind 0 expects
     * second to be a jb.g_2, third a SignalState and fourth an r9.q_2.
     */
    public SessionSetupLambda(Object first, Object second, Object third, Object fourth, g9.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 1 keeps the cache in input instead of the lambda argument, so l ignores its obj for
     * this kind.
     */
    public SessionSetupLambda(MmsPartCache mmsPartCache, r9.t_2 generationRef, String key, Set keep, Set fileNames, g9.c_2 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.input = mmsPartCache;
        this.first = generationRef;
        this.second = key;
        this.third = keep;
        this.fourth = fileNames;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Kinds 0 and 2 return what o returns; kind 1 discards it and always returns c9.a0_2.a.
        switch (this.kind) {
            case 0:
                return ((SessionSetupLambda) l((g9.c_2) obj2, obj)).o(c9.a0_2.a);
            case 1:
                {
                    SessionSetupLambda sessionSetupLambda = (SessionSetupLambda) l((g9.c_2) obj2, obj);
                    c9.a0_2 unit = c9.a0_2.a;
                    sessionSetupLambda.o(unit);
                    return unit;
                }
            default:
                return ((SessionSetupLambda) l((g9.c_2) obj2, obj)).o(c9.a0_2.a);
        }
    }

    @Override
    public final g9.c_2 l(g9.c_2 continuation, Object obj) {
        // Each call makes a new instance sharing the captured fields; kinds 0 and 2 bind obj as
        // input, kind 1 carries the cache over and drops obj.
        switch (this.kind) {
            case 0:
                {
                    SessionSetupLambda sessionSetupLambda = new SessionSetupLambda(this.first, this.second, this.third, this.fourth, continuation, 0);
                    sessionSetupLambda.input = obj;
                    return sessionSetupLambda;
                }
            case 1:
                return new SessionSetupLambda((MmsPartCache) this.input, (r9.t_2) this.first, (String) this.second, (Set) this.third, (Set) this.fourth, continuation);
            default:
                {
                    SessionSetupLambda sessionSetupLambda2 = new SessionSetupLambda(this.first, this.second, this.third, this.fourth, continuation, 2);
                    sessionSetupLambda2.input = obj;
                    return sessionSetupLambda2;
                }
        }
    }

    @Override
    public final Object o(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    r9.q_2 peerConnected = (r9.q_2) this.fourth;
                    jb.g_2 peer = (jb.g_2) this.second;
                    SignalState signalState = (SignalState) this.third;
                    PeerEvent event = (PeerEvent) this.input;
                    c9.a_2.e(obj);
                    CallFailed noFailure = null;
                    if (event instanceof CandidateSignal) {
                        SignalCandidate candidate = ((CandidateSignal) event).value;
                        // A candidate is forwarded only after the offer is sent and before local
                        // gathering completes. The cap of 128 counts candidates already queued:
                        // with a count of 127 the candidate passes and the count becomes 128,
                        // after which every further one fails.
                        if (signalState.offerSent && !signalState.localIceComplete) {
                            int candidateCount = signalState.localCandidateCount;
                            if (candidateCount < 128 && !signalState.closed) {
                                signalState.localCandidateCount = candidateCount + 1;
                                SignalMessage iceCandidate = SignalState.buildMessage(signalState, "candidate", null, candidate, 10);
                                MediaSignalClient.enqueueMessage(peer, iceCandidate);
                                return noFailure;
                            }
                        }
                        // Reached when a precondition above fails: no offer yet, gathering already
                        // complete, cap reached or closed. If kb.d_2.n returns, the method returns
                        // null.
                        kb.d_2.n("Failed requirement.");
                    } else if (r9.j_2.a(event, GatheringComplete.INSTANCE)) {
                        // End of gathering is accepted once per offer: the flag set below makes a
                        // second GatheringComplete fail this check.
                        if (signalState.offerSent && !signalState.localIceComplete && !signalState.closed) {
                            // localIceComplete is set before the connected check, so a peer that is
                            // already connected gets "connected" right after "ice_complete".
                            signalState.localIceComplete = true;
                            SignalMessage iceComplete = SignalState.buildMessage(signalState, "ice_complete", null, null, 14);
                            MediaSignalClient.enqueueMessage(peer, iceComplete);
                            // The same condition is checked on the CallModifier branch, so
                            // whichever of gathering end and peer connection arrives last sends
                            // connected, provided the answer has already been received.
                            if (peerConnected.d && signalState.answerReceived && signalState.localIceComplete && !signalState.connectedSent && !signalState.closed) {
                                MediaSignalClient.enqueueMessage(peer, signalState.sendConnected());
                            }
                            return noFailure;
                        }
                        kb.d_2.n("Failed requirement.");
                    } else {
                        if (r9.j_2.a(event, CallModifier.INSTANCE)) {
                            // The peer is marked connected even when connected cannot be sent yet,
                            // so a later GatheringComplete can still send it.
                            peerConnected.d = true;
                            if (signalState.answerReceived && signalState.localIceComplete && !signalState.connectedSent && !signalState.closed) {
                                SignalMessage request = signalState.sendConnected();
                                MediaSignalClient.enqueueMessage(peer, request);
                            }
                            return noFailure;
                        }
                        // These two branches and the audio one below are the only places that
                        // return a non-null CallFailed; every other path returns null.
                        if (r9.j_2.a(event, MessageItem.INSTANCE) || r9.j_2.a(event, ConnectionClosed.INSTANCE)) {
                            return new CallFailed(SessionErrorKind.Connection);
                        }
                        if (r9.j_2.a(event, AudioErrorMarker.INSTANCE)) {
                            return new CallFailed(SessionErrorKind.Audio);
                        }
                        // Any other event type goes to a8.b_2.b(); if that returns, the result is
                        // null.
                        a8.b_2.b();
                    }
                    return null;
                }
            case 1:
                {
                    c9.a_2.e(obj);
                    MmsPartCache mmsPartCache = (MmsPartCache) this.input;
                    Object lock = mmsPartCache.lock;
                    r9.t_2 generationRef = (r9.t_2) this.first;
                    String key = (String) this.second;
                    Set keep = (Set) this.third;
                    Set fileNames = (Set) this.fourth;
                    synchronized (lock) {
                        // Nothing is done when the cache's generation no longer equals the
                        // captured generationRef.d, or when currentKey differs from key under
                        // r9.j_2.a, so a pass started for an older state leaves files alone.
                        if (mmsPartCache.generation == generationRef.d && r9.j_2.a(mmsPartCache.currentKey, key)) {
                            File[] listFiles = mmsPartCache.cacheDir.listFiles();
                            // listFiles returns null when the directory is missing or cannot be
                            // read; then no file is removed, but trimming below still runs.
                            if (listFiles != null) {
                                for (File file : listFiles) {
                                    // Drops files that are no longer listed, fail validation or exceed 32 MiB.
                                    if (!fileNames.contains(file.getName()) || !mmsPartCache.isSafeFile(file) || file.length() > 33554432L) {
                                        // The result of delete is ignored, so a file that cannot
                                        // be removed stays in place without error.
                                        file.delete();
                                    }
                                }
                            }
                            // With a null key only the name, validity and size filter applies;
                            // trimCache with the keep set runs only for a non-null key.
                            if (key != null) {
                                mmsPartCache.trimCache(keep);
                            }
                        }
                    }
                    return c9.a0_2.a;
                }
            default:
                {
                    // Kind 2 takes the lambda argument as a ca.y_2 scope and calls ca.b0_2.z
                    // twice: first with an s3.o_2 built from state, second and third, then with an
                    // o.c_2 built from state and fourth. Only the second call's result is
                    // returned.
                    c9.a_2.e(obj);
                    ca.y_2 scope = (ca.y_2) this.input;
                    y.g_2 state = (y.g_2) this.first;
                    ca.b0_2.z(scope, null, null, new s3.o_2(state, (g2.j1_2) this.second, (b2.d_2) this.third, null, 5), 3);
                    return ca.b0_2.z(scope, null, null, new o.c_2(state, (b1.b_2) this.fourth, null, 18), 3);
                }
        }
    }
}

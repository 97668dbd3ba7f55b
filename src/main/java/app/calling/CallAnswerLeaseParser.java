/*
 * Turns a response body into a call answer result, chosen by variant. Variants 0 and 1 hand the
 * bytes to client.parseCallAction for the stored device and call. Any other variant decodes JSON
 * and validates an answer_lease object into an AnswerLeaseStatus. The lease path checks, in order:
 * the root key, the lease's allowed keys, the id formats, the revision, that the lease names this
 * device and call, and finally the field combination its state allows. Every failure returns null.
 */
package app.calling;

import java.time.Instant;
import java.util.Map;
import java.util.Set;

public final class CallAnswerLeaseParser implements q9.l_2 {
    /**
     * Selects the branch in h. Only 0 and 1 have their own cases; every other value takes the
     * lease path.
     */
    public final int variant;
    public final SimCallClient client;
    public final String deviceId;
    public final String callId;

    public CallAnswerLeaseParser(SimCallClient client, String deviceId, String callId, int variant) {
        this.variant = variant;
        this.client = client;
        this.deviceId = deviceId;
        this.callId = callId;
    }

    @Override
    public final Object h(Object obj) {
        byte[] bytes;
        String leaseId;
        switch (this.variant) {
            case 0:
                bytes = (byte[]) obj;
                // getClass throws NullPointerException when the body is null, before anything is
                // parsed.
                bytes.getClass();
                return this.client.parseCallAction(this.deviceId, this.callId, bytes);
            case 1:
                bytes = (byte[]) obj;
                bytes.getClass();
                return this.client.parseCallAction(this.deviceId, this.callId, bytes);
            default:
                qa.t_2 root = Utils.decodeJson((byte[]) obj, this.client.json);
                // The root's key set must match answer_lease, so the lease is the body's only
                // top-level entry that is read.
                if (!r9.j_2.a(root.d.keySet(), a.a_2.S("answer_lease"))) {
                    kb.d_2.n("Failed requirement.");
                    return null;
                }
                qa.t_2 lease = qa.j_2.f((qa.i_2) d9.z_2.J("answer_lease", root));
                Map map = lease.d;
                // revision is required as a key, but its value is still checked below. lease_id
                // and expires_at may be left out.
                Set requiredKeys = d9.j_2.M0(new String[]{"device_id", "call_id", "state", "revision"});
                Set optionalKeys = d9.j_2.M0(new String[]{"lease_id", "expires_at"});
                if (!map.keySet().containsAll(requiredKeys)) {
                    kb.d_2.n("Failed requirement.");
                    return null;
                }
                // Every key has to be either a required or an optional one.
                for (Object key : map.keySet()) {
                    if (!requiredKeys.contains(key) && !optionalKeys.contains(key)) {
                        kb.d_2.n("Failed requirement.");
                        return null;
                    }
                }
                // Both ids are passed to requireUuid here, but they are compared with the
                // constructor's ids only after the revision and expiry are read.
                String leaseDeviceId = SimCallClient.requireString(lease, "device_id");
                SimCallClient.requireUuid(leaseDeviceId);
                String leaseCallId = SimCallClient.requireString(lease, "call_id");
                SimCallClient.requireUuid(leaseCallId);
                String state = SimCallClient.requireValidString(lease, "state");
                String leaseIdText = SimCallClient.optionalString(lease, "lease_id");
                if (leaseIdText != null) {
                    SimCallClient.requireUuid(leaseIdText);
                    leaseId = leaseIdText;
                } else {
                    leaseId = null;
                }
                Number revisionNumber = null;
                qa.i_2 revisionElement = (qa.i_2) lease.get("revision");
                if (revisionElement != null) {
                    qa.x_2 revisionPrimitive = qa.j_2.g(revisionElement);
                    try {
                        revisionNumber = qa.j_2.h(revisionPrimitive);
                    } catch (ra.c_2 ignored) {
                        // Not a number: treated like a missing revision.
                    }
                    if (revisionNumber != null) {
                        // A revision of 0 passes; -1 falls through to the Failed requirement
                        // below.
                        if (revisionNumber.longValue() >= 0) {
                            long revision = revisionNumber.longValue();
                            String expiresAtText = SimCallClient.optionalString(lease, "expires_at");
                            // Instant.parse expects ISO-8601 instant text and throws
                            // DateTimeParseException otherwise, which is not caught here.
                            Instant expiresAt = expiresAtText != null ? Instant.parse(expiresAtText) : null;
                            // The status is built before the id and state checks, but it is
                            // returned only once they all pass.
                            AnswerLeaseStatus answerLeaseStatus = new AnswerLeaseStatus(leaseDeviceId, leaseCallId, state, leaseId, revision, expiresAt);
                            // A well-formed lease that names another device or call is still
                            // rejected.
                            boolean matches = leaseDeviceId.equals(this.deviceId) && leaseCallId.equals(this.callId);
                            if (!matches) {
                                kb.d_2.n("Failed requirement.");
                                return null;
                            }
                            // Each state allows one combination of lease_id and expires_at.
                            // answered_elsewhere needs no lease_id, with expires_at free.
                            // claimed_by_you needs a lease_id without expires_at. held_by_you
                            // needs both, and available needs neither. For example, held_by_you
                            // with a lease_id but no expires_at fails in its case.
                            switch (state) {
                                case "answered_elsewhere":
                                    if (leaseId != null) {
                                        kb.d_2.n("Failed requirement.");
                                        return null;
                                    }
                                    break;
                                case "claimed_by_you":
                                    if (leaseId != null && expiresAt == null) {
                                        break;
                                    } else {
                                        kb.d_2.n("Failed requirement.");
                                        return null;
                                    }
                                case "held_by_you":
                                    if (leaseId == null || expiresAt == null) {
                                        kb.d_2.n("Failed requirement.");
                                        return null;
                                    }
                                    break;
                                case "available":
                                    if (leaseId != null || expiresAt != null) {
                                        kb.d_2.n("Failed requirement.");
                                        return null;
                                    }
                                    break;
                                default:
                                    // A state outside the four names gets its own message,
                                    // separate from a bad field combination.
                                    kb.d_2.i("unknown answer lease status");
                                    return null;
                            }
                            return answerLeaseStatus;
                        }
                        kb.d_2.n("Failed requirement.");
                        return null;
                    }
                }
                // Reached when the revision value yields no number, since the key itself was
                // already required above.
                kb.d_2.i("missing revision");
                return null;
        }
    }
}

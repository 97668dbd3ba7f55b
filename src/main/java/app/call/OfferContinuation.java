/*
 * Resume frame for WebRtcSession.createOffer holding an la.a_2, a SessionDescription and two int
 * slots; o saves the resume value, sets the top bit of flags and re-enters createOffer with
 * itself.
 */
package app.call;

import livekit.org.webrtc.SessionDescription;

public final class OfferContinuation extends i9.c_2 {
    public la.a_2 L$0;
    public SessionDescription L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int flags;
    public final WebRtcSession owner;

    public OfferContinuation(WebRtcSession owner, i9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.createOffer(this);
    }
}

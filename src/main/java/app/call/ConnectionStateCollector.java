/*
 * Collects CallAudioState values for one captured generation and session, passes each through
 * owner.withPreferredDevice into owner.audioStateFlow only while both still match, and returns
 * c9.a0_2.a either way, so a stale value is dropped without error.
 */
package app.call;

/** Applies the audio state only if both the generation and the active session are still current. */
public final class ConnectionStateCollector implements fa.i_2 {
    public final CallController owner;
    public final long version;
    public final r9.u_2 expected;

    public ConnectionStateCollector(CallController owner, long version, r9.u_2 expected) {
        this.owner = owner;
        this.version = version;
        this.expected = expected;
    }

    @Override
    public final Object a(Object value, g9.c_2 continuation) {
        CallAudioState callAudioState = (CallAudioState) value;
        CallController owner = this.owner;
        Object monitor = owner.lock;
        long version = this.version;
        r9.u_2 expected = this.expected;
        // Check and write share one owner.lock block, so code that also locks it cannot change
        // generation or activeSession between the two.
        synchronized (monitor) {
            if (version == owner.generation && owner.activeSession == expected.d) {
                owner.audioStateFlow.i(owner.withPreferredDevice(callAudioState));
            }
        }
        return c9.a0_2.a;
    }
}

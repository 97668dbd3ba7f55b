package app.events.store;

/**
 * What upsertOutgoingMessage reads back of a stored sent SMS before it writes a newer one: an
 * older revision is not written, and an unmasked destination is kept over a masked one.
 */
public final class OutgoingState {
    public final String destination;
    public final boolean destinationMasked;
    public final long revision;

    public OutgoingState(String destination, boolean destinationMasked, long revision) {
        this.destination = destination;
        this.destinationMasked = destinationMasked;
        this.revision = revision;
    }
}

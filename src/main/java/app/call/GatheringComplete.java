package app.call;

/** Peer event: the connection has gathered all its local candidates. Equal to every GatheringComplete, so IceGatheringComplete.INSTANCE equals INSTANCE. */
public class GatheringComplete implements PeerEvent {
    public static final GatheringComplete INSTANCE = new GatheringComplete();

    GatheringComplete() {
    }

    public boolean equals(Object obj) {
        return obj instanceof GatheringComplete;
    }

    public int hashCode() {
        return 1;
    }

    public String toString() {
        return "GatheringComplete";
    }
}

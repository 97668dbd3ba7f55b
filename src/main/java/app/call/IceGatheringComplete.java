package app.call;

/** GatheringComplete under the name ConnectionObserver sends it by; equal to GatheringComplete.INSTANCE. */
public final class IceGatheringComplete extends GatheringComplete {
    public static final IceGatheringComplete INSTANCE = new IceGatheringComplete();

    private IceGatheringComplete() {
    }

    public String toString() {
        return "GatheringComplete";
    }
}

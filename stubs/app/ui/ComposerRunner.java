// Stand-in for Compose's Recomposer (the fields runRecomposeAndApplyChanges reads) under the renamed name app.ui.ComposerRunner.
package app.ui;

public class ComposerRunner {
    /** The running recomposers' infos (Recomposer._runningRecomposers). */
    public static final app.session.MutableValueFlow runners = new app.session.MutableValueFlow(z0.ImmutableSet.EMPTY);

    public final Object lock = new Object();
    public Throwable closeCause;
    public final app.session.MutableValueFlow state = new app.session.MutableValueFlow(RunnerState.Inactive);
    public ca.Task runnerJob;
    /** The RecomposerInfo of this recomposer. */
    public final Object info = new Object();
    public final java.util.List<Object> knownCompositions = new java.util.ArrayList<>();

    /** deriveStateLocked: the continuation to resume for pending work; the plain stand-in has none. */
    public Object deriveState() {
        return null;
    }

    public java.util.List<Object> compositions() {
        return new java.util.ArrayList<>(knownCompositions);
    }
}

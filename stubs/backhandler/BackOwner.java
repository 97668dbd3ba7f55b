// Stand-in for a back callback's owner under the renamed name backhandler.BackOwner.
package backhandler;

/** Stand-in for the owner of a back callback: onBack runs on a completed back press. */
public class BackOwner {
    public kotlin.jvm.functions.Function0<?> onBack;

    public BackOwner(kotlin.jvm.functions.Function0<?> onBack) {
        this.onBack = onBack;
    }
}

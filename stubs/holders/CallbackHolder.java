// Stand-in for a library holder of one callback under the renamed name holders.CallbackHolder
// (app.tasks.DispatchTask kind 4 swaps the callback).
package holders;

/** Stand-in under the renamed name holders.CallbackHolder: the current callback. */
public class CallbackHolder {
    public kotlin.jvm.functions.Function0 callback;

    public CallbackHolder(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }
}

/*
 * Saved-state frame for SelectionManager.awaitUpdate: resuming stores the result, sets the top bit
 * of label to mark a resumption, and calls awaitUpdate again with this frame.
 */
package app.textselection;

import continuations.ContinuationImpl;

public final class SelectionContinuation extends ContinuationImpl {
    public SelectionManager savedManager;
    public Object result;
    public int label;
    public final SelectionManager manager;

    public SelectionContinuation(SelectionManager selectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = selectionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.awaitUpdate(this);
    }
}

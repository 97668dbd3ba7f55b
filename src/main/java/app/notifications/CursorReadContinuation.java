/*
 * Holds the saved locals, the delivered result and a label for LayerNode.readCursor. Each
 * resumption re-enters readCursor with this object.
 */
package app.notifications;

import app.events.store.ViewState;
import java.util.Iterator;
import java.util.Map;

public final class CursorReadContinuation extends i9.c_2 {
    public String L$0;
    public Map L$1;
    public Iterator L$2;
    public ViewState L$3;
    public long J$0;
    public Object result;
    public int label;
    public final LayerNode owner;

    public CursorReadContinuation(LayerNode owner, i9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null and 0L arguments are placeholders. readCursor is handed this object, and the
        // saved fields go with it.
        return this.owner.readCursor(null, null, 0L, this);
    }
}

/*
 * Action that passes the id of the captured call entry to the captured callback. Every branch of
 * b() does the same thing, so the type value does not change the result.
 */
package app.call2;

import app.calling.CallEntry;

public final class ValueForwardAction implements q9.a_2 {
    public final int type;
    public final q9.l_2 callback;
    public final CallEntry entry;

    public ValueForwardAction(q9.l_2 function1, CallEntry callEntry, int i) {
        this.type = i;
        this.callback = function1;
        this.entry = callEntry;
    }

    @Override
    public final Object b() {
        // Each case reads entry.id at call time and then returns c9.a0_2.a.
        switch (this.type) {
            case 0:
                String id = this.entry.id;
                this.callback.h(id);
                break;
            case 1:
                String id2 = this.entry.id;
                this.callback.h(id2);
                break;
            default:
                String id3 = this.entry.id;
                this.callback.h(id3);
                break;
        }
        return c9.a0_2.a;
    }
}

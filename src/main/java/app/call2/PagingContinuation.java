/*
 * Re-enters MessagingViewModel.processAction with a null argument and this object, after storing
 * the value it received in result.
 */
package app.call2;

import app.service.StatusUpdate;
import app.session2.Session;

public final class PagingContinuation extends i9.c_2 {
    public Session L$0;
    public String L$1;
    public StatusUpdate L$2;
    public Object result;
    public int label;
    public final MessagingViewModel this$0;

    public PagingContinuation(MessagingViewModel this$0, i9.c_2 completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sets the sign bit without clearing the other bits, e.g. label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return MessagingViewModel.processAction(this.this$0, null, this);
    }
}

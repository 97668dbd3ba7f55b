package actions;

import java.util.List;

/** Kind 1: the remove button of ContentBlock's number editor takes the entry out of the list. */
public final class ListAction implements functions.Function0 {
    public final int kind;
    public final List list;
    public final Object item;

    public ListAction(int kind, List list, Object item) {
        this.kind = kind;
        this.list = list;
        this.item = item;
    }

    @Override
    public Object invoke() {
        list.remove(item);
        return c9.a0_2.a;
    }
}

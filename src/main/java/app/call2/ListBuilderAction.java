/*
 * Fills a list builder with one entry per element of items, choosing by mode the lambdas passed as
 * the second and third arguments of builder.b. In every mode the content is an MmsPartRenderer
 * over the same items and itemContent, tagged 0, 1 or 2.
 */
package app.call2;

import app.draw.KeyedItemLambda;
import java.util.List;

public final class ListBuilderAction implements q9.l_2 {
    public final int mode;
    public final List items;
    public final q9.l_2 itemContent;

    public ListBuilderAction(List list, q9.l_2 itemContent, int i) {
        this.mode = i;
        this.items = list;
        this.itemContent = itemContent;
    }

    @Override
    public final Object h(Object p1) {
        c9.a0_2 unit = c9.a0_2.a;
        switch (this.mode) {
            case 0:
                w.g_2 builder = (w.g_2) p1;
                // getClass throws NullPointerException if p1 is null, before builder.b runs.
                builder.getClass();
                ValueFactory valueFactory = new ValueFactory(0);
                // Mode 0 passes KeyedItemLambda code 7 over a fresh ValueFactory(0), and
                // ListItemLambda code 5.
                builder.b(this.items.size(), new KeyedItemLambda(7, valueFactory, this.items), new ListItemLambda(this.items, 5, false), new b1.i_2(802480018, new MmsPartRenderer(this.items, this.itemContent, 0), true));
                break;
            case 1:
                w.g_2 builder2 = (w.g_2) p1;
                builder2.getClass();
                r2.y_2 pane = new r2.y_2(29);
                // Mode 1 passes KeyedItemLambda code 8 over an r2.y_2(29), and ListItemLambda code
                // 6.
                builder2.b(this.items.size(), new KeyedItemLambda(8, pane, this.items), new ListItemLambda(this.items, 6, false), new b1.i_2(802480018, new MmsPartRenderer(this.items, this.itemContent, 1), true));
                break;
            // Every mode other than 0 and 1 lands here and uses ListItemLambda codes 8 and 9.
            default:
                w.g_2 builder3 = (w.g_2) p1;
                builder3.getClass();
                MmsPartNameProperty instance = MmsPartNameProperty.INSTANCE;
                builder3.b(this.items.size(), new ListItemLambda(8, this.items), new ListItemLambda(this.items, 9, false), new b1.i_2(802480018, new MmsPartRenderer(this.items, this.itemContent, 2), true));
                break;
        }

        return unit;
    }
}

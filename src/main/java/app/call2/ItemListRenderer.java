/*
 * Turns a captured ArrayList into a block of list items. h() receives the list scope and builds a
 * key lambda and an item-type lambda from the same list. It then passes these, one ItemRowContent
 * carrying every stored field, and the entry count to listScope.b.
 */
package app.call2;

import java.util.ArrayList;
import app.common.IndexedLambda;

public final class ItemListRenderer implements q9.l_2 {
    public final ArrayList items;
    public final CallState config;
    public final LocalTimeDisplay options;
    public final q9.l_2 content;
    public final r0.u0_2 key;
    public final q9.q_2 body;
    public final boolean enabled;
    public final q9.p_2 itemContent;
    public final q9.l_2 header;
    public final q9.p_2 footer;

    public ItemListRenderer(ArrayList items, CallState config, LocalTimeDisplay options, q9.l_2 content, r0.u0_2 key, q9.q_2 body, boolean enabled, q9.p_2 itemContent, q9.l_2 header, q9.p_2 footer) {
        this.items = items;
        this.config = config;
        this.options = options;
        this.content = content;
        this.key = key;
        this.body = body;
        this.enabled = enabled;
        this.itemContent = itemContent;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object h(Object obj) {
        w.g_2 listScope = (w.g_2) obj;
        SwitchFunction switchFunction = new SwitchFunction(12);
        ArrayList arrayList = this.items;
        // The count is read once per h() call, while keyLambda, typeLambda and rowContent all hold
        // the same list reference; an empty list passes a count of 0.
        int size = arrayList.size();
        IndexedLambda keyLambda = new IndexedLambda(11, switchFunction, arrayList);
        ItemTypeLambda typeLambda = new ItemTypeLambda(3, arrayList);
        // rowContent receives the list plus all nine stored fields, so every row is built from the
        // same configuration.
        ItemRowContent rowContent = new ItemRowContent(arrayList, this.config, this.options, this.content, this.key, this.body, this.enabled, this.itemContent, this.header, this.footer);
        // Adds one list item per entry
        listScope.b(size, keyLambda, typeLambda, new b1.i_2(802480018, rowContent, true));
        return c9.a0_2.a;
    }
}

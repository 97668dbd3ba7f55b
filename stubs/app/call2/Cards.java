// Stand-in for Material3's Card (CardKt) under the renamed name app.call2.Cards, used by
// app.call2.ListItemContent kind 0.
package app.call2;

/** Card(modifier, shape, content, composer, changed): a Surface that runs its column content. */
public class Cards {
    protected Cards() {
    }

    public static void card(h1.p_2 modifier, Object shape, Object content, app.ui.Composer composer, int changed) {
        o0.f3_2.a(modifier, shape, 0L, 0L, 0.0f, 0.0f, null, content, composer, changed, 0);
    }
}

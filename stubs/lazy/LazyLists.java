// Stand-in for Compose's LazyColumn under the renamed holder lazy.LazyLists (as g5.w_2.b).
package lazy;

/** Stand-in for Compose's LazyColumn under the renamed holder lazy.LazyLists (as g5.w_2.b). */
public final class LazyLists {
    private LazyLists() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content, composer,
     * changed, defaults): composes every item.
     */
    public static void column(h1.p_2 modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Object content, app.ui.Composer composer, int changed, int defaults) {
        w.LazyListContent.compose("LazyColumn", modifier, content, composer);
    }
}

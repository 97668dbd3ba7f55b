// Stand-in for a class of functions that R8 merged under the obfuscated name g5.w_2: Compose's LazyColumn (b), activity-compose's...
package g5;

/**
 * Stand-in for a class of functions that R8 merged under the obfuscated name g5.w_2: Compose's
 * LazyColumn (b), activity-compose's rememberLauncherForActivityResult (N), Kotlin's
 * compareValues (o), a trace-section name helper (U) and savedstate's getSavedState (A).
 */
public final class w_2 {
    private w_2() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content, composer,
     * changed, defaults): composes every item.
     */
    public static void b(h1.p_2 modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Object content, app.ui.Composer composer, int changed, int defaults) {
        w.LazyListContent.compose("LazyColumn", modifier, content, composer);
    }

    /**
     * rememberLauncherForActivityResult(contract, onResult, composer): registered once with the
     * activity of the composition's context (its results go to onResult) and remembered at its
     * place; without an activity the launcher does nothing.
     */
    public static c.j_2 N(g.a_2 contract, kotlin.jvm.functions.Function1 onResult, app.ui.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof c.j_2) {
            return (c.j_2) remembered;
        }
        c.j_2 launcher = null;
        Object context = composer.consume(h2.j0_2.b);
        while (context instanceof android.content.ContextWrapper && !(context instanceof activity.ComponentActivity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (context instanceof activity.ComponentActivity) {
            launcher = ((activity.ComponentActivity) context).registerForActivityResult(contract, onResult);
        } else {
            launcher = new c.j_2() {
                @Override
                public void d0(Object input) {
                }

                @Override
                public void unregister() {
                }

                @Override
                public Object getContract() {
                    return contract;
                }
            };
        }
        composer.updateRememberedValue(launcher);
        return launcher;
    }

    /** compareValues(a, b): nulls first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int o(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /** SavedStateReader.getSavedState(key): the bundle saved under key (it must be there). */
    public static android.os.Bundle A(String key, android.os.Bundle state) {
        android.os.Bundle saved = state.getBundle(key);
        if (saved == null) {
            throw new IllegalArgumentException("No saved state was found associated with the key '" + key + "'.");
        }
        return saved;
    }

    /** The trace section name, cut to the 127 characters android.os.Trace allows. */
    public static String U(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}

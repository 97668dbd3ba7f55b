// Helper of the Compose UI stand-ins (not a library class): the one scope object the stand-ins give content lambdas.
package o0;

/**
 * Helper of the Compose UI stand-ins (not a library class): the one scope object the stand-ins
 * give content lambdas. Nothing is laid out, so one object can be every scope a lambda may cast
 * its receiver to (RowScope, ColumnScope, LazyItemScope, AnimatedVisibilityScope, ...).
 */
public final class Scopes {
    private Scopes() {
    }

    /** Every content scope at once. */
    public static final class Any implements u.d1_2, u.v_2, scope.ItemScope, l.a0_2, layout.SizeHelper,
            app.ui.widget.PanelScope {
        Any() {
        }
    }

    public static final Any ANY = new Any();
}

// Stand-in for the restart lambda of ProductComponents.StatusLabel under the name app.ui.widget.StatusLabelLambda: what Compose would call to recompose that...
package app.ui.widget;

/**
 * Stand-in for the restart lambda of ProductComponents.StatusLabel under the name
 * app.ui.widget.StatusLabelLambda: what Compose would call to recompose that one function. The
 * stand-in composer recomposes the whole content instead of single scopes, so it only keeps the
 * arguments.
 */
public final class StatusLabelLambda {
    public final Object tone;
    public final String label;
    public final Object modifier;
    public final long color;
    public final int changed;
    public final int kind;

    public StatusLabelLambda(Object tone, String label, Object modifier, long color, int changed, int kind) {
        this.tone = tone;
        this.label = label;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }
}

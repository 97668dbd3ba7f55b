// Stand-in for Haze's hazeSource modifier element (HazeSourceElement) under the name app.draw.Scope.
package app.draw;

/**
 * Stand-in for Haze's hazeSource modifier element under the name app.draw.Scope: it marks the
 * backdrop that the glass cards over it would blur (its LowEndState). Nothing is drawn here.
 */
public class Scope implements app.ui.modifier.Modifier {
    public final LowEndState state;

    public Scope(LowEndState state) {
        this.state = state;
    }
}

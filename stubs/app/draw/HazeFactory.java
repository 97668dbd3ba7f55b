// Stand-in for a lambda class of the Haze library merged under the name app.draw.HazeFactory (a Function0).
package app.draw;

/**
 * Haze's default factories, chosen by kind. Kind 2 is LocalHazeStyle's default (HazeStyle
 * Unspecified): no style is drawn here, so it gives null, which the local's readers treat as
 * unspecified.
 */
public class HazeFactory implements q9.a_2 {
    public final int kind;

    public HazeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        return null;
    }
}

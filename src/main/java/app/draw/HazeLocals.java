/*
 * Exposes one static default value: an r0.s_2 wrapping a HazeFactory built with argument 2.
 */
package app.draw;

public abstract class HazeLocals {
    public static final r0.s_2 defaultValue = new r0.s_2(new HazeFactory(2));
}

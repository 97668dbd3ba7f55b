// Stand-in for Haze's HazeState under the renamed name draw.ScreenContext (app.call2.PlayerEffect kind 1).
package draw;

/**
 * Stand-in for Haze's HazeState under the renamed name draw.ScreenContext, the lowest of its names
 * (widgets.EffectState, app.draw.LowEndState), so one state passes every caller.
 */
public class ScreenContext extends widgets.EffectState {
    public ScreenContext(boolean enabled) {
        super(enabled);
    }
}

// Stand-in for Haze's HazeState under the renamed name widgets.EffectState (app.call2.StatusRow's card).
package widgets;

/**
 * Stand-in for Haze's HazeState under the renamed name widgets.EffectState: one type with
 * app.draw.LowEndState, the name ProductComponents.cardBackground takes (draw.ScreenContext extends
 * this one).
 */
public class EffectState extends app.draw.LowEndState {
    public EffectState(boolean enabled) {
        super(enabled);
    }
}

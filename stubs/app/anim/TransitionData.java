// Stand-in for Compose's TransitionData under the renamed name app.anim.TransitionData (an l.g1_2).
package app.anim;

/** Stand-in for Compose's TransitionData under the renamed name app.anim.TransitionData (an l.g1_2). */
public class TransitionData extends l.g1_2 {
    public TransitionData(Object fade, Object slide, l.d0_2 changeSize, Object scale, Object effects, int mask) {
        super(fade, slide, changeSize, scale, effects, mask);
    }
}

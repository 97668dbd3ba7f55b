// Stand-in for Compose's DecayAnimationSpec under the renamed name motion.DecayAnimation.
package motion;

public interface DecayAnimation {
}

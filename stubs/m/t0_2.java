// Stand-in for Compose's animation specs (SpringSpec, TweenSpec: FiniteAnimationSpec) under the obfuscated name m.t0_2.
package m;

/**
 * Stand-in for Compose's animation specs (SpringSpec, TweenSpec: FiniteAnimationSpec) under the
 * obfuscated name m.t0_2. Nothing animates here; a spec only says what it was.
 */
public class t0_2 {
    public final String kind;
    public final float a;
    public final float b;
    public final Object visibilityThreshold;

    public t0_2(String kind, float a, float b, Object visibilityThreshold) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public String toString() {
        return kind + "(" + a + ", " + b + ")";
    }
}

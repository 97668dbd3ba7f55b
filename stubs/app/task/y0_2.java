// Stand-in for Compose foundation's KeyboardActions (onDone, onNext, with a $default mask) under the obfuscated name app.task.y0_2.
package app.task;

/**
 * Stand-in for Compose foundation's KeyboardActions (onDone, onNext, with a $default mask) under the
 * obfuscated name app.task.y0_2. There is no keyboard here; the actions are only kept.
 */
public class y0_2 {
    public final Object onDone;
    public final Object onNext;

    public y0_2(Object onDone, Object onNext, int mask) {
        this.onDone = onDone;
        this.onNext = onNext;
    }
}

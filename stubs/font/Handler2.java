// Stand-in for Compose's FontSynthesis (a boxed int) under the renamed name font.Handler2.
package font;

/** Stand-in for Compose's FontSynthesis (a boxed int) under the renamed name font.Handler2. */
public class Handler2 {
    public final int value;

    public Handler2(int value) {
        this.value = value;
    }
}

// Stand-in for a Compose animation spec parameter (an int code) under the renamed name animation.SpecQualifier.
package animation;

/** Stand-in for a Compose animation spec parameter (an int code) under the renamed name animation.SpecQualifier. */
public class SpecQualifier {
    public final int code;

    public SpecQualifier(int code) {
        this.code = code;
    }
}

// Stand-in for Compose's Outline.Generic under the renamed name graphics.TintResult.
package graphics;

public class TintResult extends TintTokens {
    public final ContentSource path;

    public TintResult(ContentSource path) {
        this.path = path;
    }
}

// Stand-in for Compose's selection-handle animation spec (two qualifiers) under the renamed name animation.SelectionHandleSpec.
package animation;

/** Stand-in for Compose's selection-handle animation spec (two qualifiers) under the renamed name animation.SelectionHandleSpec. */
public class SelectionHandleSpec {
    public final SpecQualifier first;
    public final SpecQualifier second;

    public SelectionHandleSpec(SpecQualifier first, SpecQualifier second) {
        this.first = first;
        this.second = second;
    }
}

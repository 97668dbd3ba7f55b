// Stand-in for Compose's MeasurePolicy under the renamed name measure.MeasurePolicy (an e2.p0_2).
package measure;

/** Stand-in for Compose's MeasurePolicy under the renamed name measure.MeasurePolicy (an e2.p0_2). */
public interface MeasurePolicy extends e2.p0_2 {
}

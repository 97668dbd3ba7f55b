// Stand-in for Compose's LazyListMeasureResult under its obfuscated name w.m_2.
package w;

/**
 * Stand-in for Compose's LazyListMeasureResult under its obfuscated name w.m_2. Nothing is laid
 * out here, so no result can take a scroll without a new measure.
 */
public class m_2 {
    /** copyWithScrollDeltaWithoutRemeasure(delta, updateAnimations): null, a new measure is needed. */
    public m_2 d(int delta, boolean updateAnimations) {
        return null;
    }
}

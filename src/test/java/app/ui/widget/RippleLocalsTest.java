package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The first commit's composition-local pieces as the Compose stand-in joins them: a local keeps its
 * default in app.ui.LazyValueHolder, and RippleLocals' local makes the first commit's
 * RippleConfiguration; the layout node's density is its DensityImpl.
 */
public class RippleLocalsTest {

    @Test
    public void rippleLocalDefaultIsOneUnspecifiedConfiguration() {
        Object first = RippleLocals.localRippleTheme.defaultValue();

        assertTrue(first instanceof RippleConfiguration);
        // made once by the lazy holder: every reader gets the same object
        assertSame(first, RippleLocals.localRippleTheme.defaultValue());
        assertEquals(new RippleConfiguration(), first);
    }

    @Test
    public void layoutNodeDensityRoundsThroughTheDensityDefaults() {
        density.Density density = (density.Density) g2.m_2.v(null).B;

        assertEquals(new density.DensityImpl(1f, 1f), density);
        // 2.5 rounds half up; an infinite size clamps to the largest int
        assertEquals(3, density.roundToPx(2.5f));
        assertEquals(Integer.MAX_VALUE, density.roundToPx(Float.POSITIVE_INFINITY));
    }
}

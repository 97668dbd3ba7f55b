/*
 * Checks ContextTextValidator's static text rule against an instance built on the test
 * application. It also checks that each NavIcon drawable loads from the app's resources with a
 * positive intrinsic width. The second test walks all enum values, so a new icon without a usable
 * drawable fails under its own name.
 */
package app.contacts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.call2.NavIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
// ForwarderApplication joins the build with the start; until then a plain Application hosts this.
@Config(application = android.app.Application.class)
public class ContextTextValidatorTest {

    @Test
    public void textMustHaveOneToMaxCodePointsWithoutControls() {
        ContextTextValidator validator = new ContextTextValidator(RuntimeEnvironment.getApplication());
        assertTrue(ContextTextValidator.isValidText(validator, "张三", 2));
        // A surrogate pair counts as one code point.
        assertTrue(ContextTextValidator.isValidText(validator, "a\uD83D\uDE00", 2));
        assertFalse(ContextTextValidator.isValidText(validator, "", 10));
        // Three code points against a limit of two is refused; the two-code-point cases above
        // pass, so the limit is inclusive.
        assertFalse(ContextTextValidator.isValidText(validator, "abc", 2));
        // The newline alone refuses this text, which is well under its limit.
        assertFalse(ContextTextValidator.isValidText(validator, "a\nb", 10));
    }

    @Test
    public void everyNavIconLoadsFromTheAppResources() {
        Context context = RuntimeEnvironment.getApplication();
        for (NavIcon icon : NavIcon.values()) {
            Drawable drawable = context.getDrawable(icon.iconRes);
            assertTrue(icon.name(), drawable != null && drawable.getIntrinsicWidth() > 0);
        }
    }
}

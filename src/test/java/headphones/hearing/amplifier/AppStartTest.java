/*
 * Checks that Robolectric starts the manifest's App and that MainActivity opens on page 0. That
 * page is the pager's only child, a TextView reading "Page 1".
 */
package headphones.hearing.amplifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import headphones.hearing.amplifier.components.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsAndMainActivityShowsItsFirstPage() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals(1, activity.viewPager.getChildCount());
        assertEquals("Page 1", ((TextView) activity.viewPager.getChildAt(0)).getText().toString());
    }
}

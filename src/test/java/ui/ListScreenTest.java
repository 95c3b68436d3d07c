/*
 * Checks that MainActivity's list page follows ItemStore, a static item list. With the store empty
 * the page's seek bar is disabled. Adding an item shows up in the list's adapter and enables the
 * seek bar at once, with no looper idle in between.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;

import core.ItemStore;

import headphones.hearing.amplifier.components.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {
    @Test
    public void listPageFollowsTheItemStore() {
        // ItemStore.items is static, so it is emptied first to keep items from other tests out of
        // the count.
        ItemStore.items.clear();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.viewPager.setCurrentItem(2);
        // After the switch to page 2, the pager's only child, index 0, is that page; its first
        // child is the SeekBar and its second the ListView.
        ViewGroup page = (ViewGroup) activity.viewPager.getChildAt(0);
        SeekBar seekBar = (SeekBar) page.getChildAt(0);
        ListView list = (ListView) page.getChildAt(1);
        assertFalse(seekBar.isEnabled());

        ItemStore.add("Recording 1");
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(seekBar.isEnabled());
    }
}

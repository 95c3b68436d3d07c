// Stand-in for AndroidX's ViewPager2 (not served as a jar): a FrameLayout that shows one page at a time.
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.HashMap;
import java.util.Map;

public class ViewPager2 extends FrameLayout {
    private final Map<Integer, Fragment> pages = new HashMap<>();
    private FragmentStateAdapter adapter;
    private int currentItem = -1;

    public ViewPager2(Context context) {
        super(context);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        pages.clear();
        removeAllViews();
        currentItem = -1;
        if (adapter != null && adapter.getItemCount() > 0) setCurrentItem(0);
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getItemCount() == 0) return;
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        Fragment current = pages.get(currentItem);
        if (current != null && item != currentItem) current.detachView();
        Fragment page = pages.get(item);
        if (page == null) {
            // Fragments are made once and kept until setAdapter, never recycled as in ViewPager2.
            page = adapter.createFragment(item);
            pages.put(item, page);
        }
        currentItem = item;
        page.attachTo(adapter.getActivity(), this);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        // smoothScroll is ignored; the page swaps at once.
        setCurrentItem(item);
    }
}

// Stand-in for AndroidX ViewPager2's FragmentStateAdapter (not served as a jar): creates a pager's pages.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Not a RecyclerView adapter, unlike AndroidX's.
 */
public abstract class FragmentStateAdapter {
    private final FragmentActivity activity;

    public FragmentStateAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public abstract Fragment createFragment(int position);

    public abstract int getItemCount();
}

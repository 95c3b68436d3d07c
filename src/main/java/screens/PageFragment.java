/*
 * Builds each text page of the pager as a single TextView titled by its position. The position
 * travels in the fragment's arguments, set by newInstance, so it survives when the system
 * recreates the fragment.
 */
package screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velvovik.adapters.mytarget.MyTargetClickListener;

/** One page of MainActivity's pager. */
public class PageFragment extends Fragment {
    /**
     * MainActivity uses this both as the number of text pages and as the position of the list page
     * that follows them.
     */
    public static final int PAGE_COUNT = 2;
    private static final String ARG_POSITION = "position";

    public static PageFragment newInstance(int position) {
        PageFragment fragment = new PageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        // Arguments are used rather than a constructor parameter because the system recreates
        // fragments with the no-argument constructor and restores only their arguments.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(inflater.getContext());
        // Positions are zero-based, so position 0 reads "Page 1". A fragment without arguments
        // throws NullPointerException here, so it must come from newInstance.
        title.setText("Page " + (getArguments().getInt(ARG_POSITION) + 1));
        // Tapping the page's title returns MainActivity's pager to the first page.
        title.setOnClickListener(new MyTargetClickListener(this, 15));
        return title;
    }
}

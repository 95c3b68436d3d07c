/*
 * Each page reads its position from its arguments and shows the title and text at that index of
 * TITLES and TEXTS.
 */
package com.sdk.onboardlibrary;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** One page of the onboarding pager: a title and a line of text. */
public class OnBoardPage extends Fragment {
    static final int[] TITLES = {R.string.onboard_title_1, R.string.onboard_title_2, R.string.onboard_title_3};
    static final int[] TEXTS = {R.string.onboard_text_1, R.string.onboard_text_2, R.string.onboard_text_3};
    private static final String ARG_POSITION = "position";

    /**
     * Passing the position in the arguments rather than a field lets the fragment manager recreate
     * the page with the same position.
     */
    public static OnBoardPage newInstance(int position) {
        OnBoardPage page = new OnBoardPage();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires a page made by newInstance; getArguments is null otherwise and this throws.
        int position = getArguments().getInt(ARG_POSITION);
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        TextView title = new TextView(inflater.getContext());
        title.setId(R.id.onboard_title);
        // setTextSize with one argument uses scaled pixels, so 24 follows the user's font size.
        title.setTextSize(24);
        title.setGravity(Gravity.CENTER);
        // A position past the end of the arrays throws ArrayIndexOutOfBoundsException.
        title.setText(TITLES[position]);
        TextView text = new TextView(inflater.getContext());
        text.setId(R.id.onboard_text);
        text.setGravity(Gravity.CENTER);
        text.setText(TEXTS[position]);
        page.addView(title);
        page.addView(text);
        return page;
    }
}

/*
 * Builds its whole layout in code: a pager filling the space above a full-width Next button. The
 * pager's page count and contents come from OnBoardPage, and the button's clicks go to a
 * MyTargetClickListener holding this activity.
 */
package com.sdk.onboardlibrary;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.velvovik.adapters.mytarget.MyTargetClickListener;

/**
 * Onboarding: a pager of OnBoardPage pages and a Next button; Next on the last page saves the
 * "onboard"/"shown" preference and closes the screen (MyTargetClickListener action 11).
 */
public class OnBoardActivity extends AppCompatActivity {
    public ViewPager2 pager;
    public FragmentStateAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pager = new ViewPager2(this);
        // A view needs an id to have its state saved and restored, so the pager keeps its current
        // page across recreation.
        pager.setId(R.id.onboard_pager);
        pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return OnBoardPage.newInstance(position);
            }

            @Override
            public int getItemCount() {
                // The page count follows TITLES alone, so TEXTS must be at least as long.
                return OnBoardPage.TITLES.length;
            }
        };
        // Zero height with weight 1 gives the pager all the height the button leaves.
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button next = new Button(this);
        next.setId(R.id.onboard_next);
        next.setText(R.string.onboard_next);
        next.setOnClickListener(new MyTargetClickListener(this, 11));
        root.addView(next, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        pager.setAdapter(pagerAdapter);
    }
}

package headphones.hearing.amplifier.components;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.sdk.billinglibrary.BillingActivity;

import screens.PageFragment;

import ui.ListScreen;

/** The launcher screen: a pager of the app's pages. */
public class MainActivity extends AppCompatActivity {
    public ViewPager2 viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPager = new ViewPager2(this);
        setContentView(viewPager);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return position == PageFragment.PAGE_COUNT ? new ListScreen() : PageFragment.newInstance(position);
            }

            @Override
            public int getItemCount() {
                return PageFragment.PAGE_COUNT + 1;
            }
        });
        // The paywall shows itself only to free users (its own gate); it marks later starts with first_time.
        if (savedInstanceState == null) startActivity(new Intent(this, BillingActivity.class));
    }
}

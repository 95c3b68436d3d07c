/*
 * Hosts the app's pages in a ViewPager2 and decides what opens on each start. On first run
 * onboarding opens, and its end opens the paywall; later fresh starts open the paywall directly.
 * The pager holds PageFragment.PAGE_COUNT text pages plus a final list page. After the layout is
 * set, remote values are fetched and a listener fills a strip at the bottom. Pressing back is
 * intercepted while the stored rating is still zero.
 */
package headphones.hearing.amplifier.components;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.promo.LinkingNativeListener;
import screens.OnBoardState;
import app.ratedialog.RatingDialogBuilder;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.sdk.billinglibrary.BillingActivity;
import com.sdk.onboardlibrary.OnBoardActivity;

import config.RemoteConfig;

import screens.PageFragment;

import ui.ListScreen;

/** The launcher screen: a pager of the app's pages. */
public class MainActivity extends AppCompatActivity {
    public ViewPager2 viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Onboarding comes first until its last page has saved "shown".
        if (!getSharedPreferences("onboard", MODE_PRIVATE).getBoolean("shown", false)) {
            // Onboarding's end opens the paywall, as later starts do.
            OnBoardState.onBoardCallback = () -> startActivity(new Intent(this, BillingActivity.class));
            // The callback is stored before onboarding starts, so it is in place when onboarding
            // finishes.
            startActivity(new Intent(this, OnBoardActivity.class));
        } else if (savedInstanceState == null) {
            // After onboarding, the paywall shows itself to free users only (its own gate).
            startActivity(new Intent(this, BillingActivity.class));
        }
        // Built in code and used as the whole content view; the public field lets page code move
        // it.
        viewPager = new ViewPager2(this);
        setContentView(viewPager);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // The last position, equal to PAGE_COUNT, is the list page; each lower position
                // becomes a PageFragment for that index.
                return position == PageFragment.PAGE_COUNT ? new ListScreen() : PageFragment.newInstance(position);
            }

            @Override
            public int getItemCount() {
                // One extra slot for the list page: with PAGE_COUNT 2 there are 3 pages, positions
                // 0 and 1 as PageFragments and 2 as ListScreen.
                return PageFragment.PAGE_COUNT + 1;
            }
        });
        // Linking items from the remote values go into a strip at the bottom once the values are ready.
        FrameLayout linkingContainer = new FrameLayout(this);
        // addContentView layers the strip over the pager instead of replacing it; bottom gravity
        // and wrap-content height hold it at the bottom edge.
        addContentView(linkingContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // The listener gets the config, this activity and the strip, and runs when the fetch task
        // completes, whether it succeeded or failed.
        RemoteConfig.INSTANCE.fetchAndActivate().addOnCompleteListener(new LinkingNativeListener(RemoteConfig.INSTANCE, this, linkingContainer));
    }

    /** Until a rating above 3 is saved (rate_us/RATE_US), leaving asks for a rating; the dialog's after-action leaves. */
    @Override
    public void onBackPressed() {
        // 0f is both the default when nothing is saved and a saved zero, so either case shows the
        // dialog.
        if (getSharedPreferences("rate_us", MODE_PRIVATE).getFloat("RATE_US", 0f) == 0f) {
            // The second argument is the action the dialog runs afterwards; the back press itself
            // is consumed here.
            RatingDialogBuilder.show(this, new com.unity3d.services.ads.operation.show.a_2(this));
        } else {
            // Any non-zero stored value falls through to normal back handling.
            super.onBackPressed();
        }
    }
}

/*
 * Checks how an ad view is torn down. One task removes the view from its container and reports
 * success. The other reports failure when the success callback itself throws. A recording
 * messenger keeps each callback name with its JSON parameters so the tests can compare them as
 * strings.
 */
package app.adview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.ironsource.sdk.a.f_2;
import com.ironsource.sdk.c.AdViewMessenger;
import com.ironsource.sdk.c.b_2;
import com.ironsource.sdk.c.d_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdViewTeardownTest {
    private final List<String> calls = new ArrayList<>();

    private class Messenger extends AdViewMessenger {
        final boolean fail;

        Messenger(boolean fail) {
            this.fail = fail;
        }

        @Override
        public void a(String callback, JSONObject params) {
            // Throwing before the add means a failing onSuccess is never recorded, so only the
            // onFail call shows up.
            if (fail && callback.equals("onSuccess")) throw new IllegalStateException("controller gone");
            calls.add(callback + " " + params);
        }
    }

    @Test
    public void removalRemovesDestroysAndReportsSuccess() {
        WebView web = new WebView(RuntimeEnvironment.getApplication());
        d_2 adView = new d_2("view-1", web, new Messenger(false));
        b_2 container = new b_2(RuntimeEnvironment.getApplication(), adView);
        new ViewRemovalTask(container, "onSuccess", "onFail").run();
        assertEquals(0, container.getChildCount());
        assertNull(container.a);
        // The success report is expected to be posted to the main looper, so the looper is run
        // before calls is checked.
        ShadowLooper.idleMainLooper();
        assertEquals("[onSuccess {\"adViewId\":\"view-1\"}]", calls.toString());
        assertNull(adView.f);
        assertNull(adView.g);
    }

    @Test
    public void failedCleanupReportsFailure() {
        Messenger messenger = new Messenger(true);
        // The WebView is null here; the failure comes from the messenger, not from the view.
        d_2 adView = new d_2("view-2", null, messenger);
        new AdViewCleanupTask(adView, "onSuccess", "onFail").run();
        assertEquals(1, calls.size());
        assertTrue(calls.get(0).startsWith("onFail") && calls.get(0).contains("controller gone"));
        // The test also expects the last entry of f_2.reported to carry the failure reason.
        assertTrue(f_2.reported.get(f_2.reported.size() - 1).contains("callfailreason=controller gone"));
    }
}

/*
 * Tests the linking and promo content driven by the remote value linking_native. It covers the
 * main activity showing a linking item, a weighted pick that skips zero weights and malformed
 * entries, the store link a tap opens, device-language fallback when parsing items and cards, and
 * an image target that reports once after all its loads. Tests overwrite RemoteConfig's private
 * values map by reflection. After each test, restore() puts that value and the default locale
 * back, because both are process-wide and would otherwise leak into later tests.
 */
package app.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Pair;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import config.RemoteConfig;

import headphones.hearing.amplifier.components.MainActivity;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;

import manager.RequestLifecycle;
import manager.RequestTree;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import screen.ImagesLoadedCallback;

@RunWith(RobolectricTestRunner.class)
public class PromoTest {
    /**
     * This is read when the instance is built, before any test changes it, so restore() puts back
     * the value the app starts with.
     */
    private final String shipped = RemoteConfig.INSTANCE.getString("linking_native");
    private final Locale locale = Locale.getDefault();

    @After
    public void restore() throws Exception {
        setLinkingNative(shipped);
        Locale.setDefault(locale);
    }

    /** Sets the remote value linking_native: RemoteConfig has no setter. */
    @SuppressWarnings("unchecked")
    private static void setLinkingNative(String value) throws Exception {
        // Reflection reaches the private map, so this depends on the field keeping the name values
        // and a map type with string values.
        Field values = RemoteConfig.class.getDeclaredField("values");
        values.setAccessible(true);
        ((Map<String, String>) values.get(RemoteConfig.INSTANCE)).put("linking_native", value);
    }

    /**
     * Builds one item with the given weight and id, an empty icon, and English-only title and
     * description. The title equals the id, so a test can read which item was picked.
     */
    private static String item(int weight, String id) {
        return "{\"weight\":" + weight + ",\"id\":\"" + id + "\",\"icon\":\"\",\"title\":{\"en\":\"" + id
                + "\"},\"description\":{\"en\":\"d\"}}";
    }

    @Test
    public void mainActivityShowsALinkingItemWhenRemoteValuesAreReady() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs posted work, such as completion callbacks and image loads,
        // before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = activity.findViewById(ads.R.id.linking_title);
        assertEquals("Hearing Amplifier", title.getText().toString());
        assertNotNull(((ImageView) activity.findViewById(ads.R.id.linking_icon)).getDrawable());
    }

    @Test
    public void weightedPickSkipsZeroWeightsAndBadJson() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        FrameLayout container = new FrameLayout(activity);
        LinkingNativeListener listener = new LinkingNativeListener(RemoteConfig.INSTANCE, activity, container);
        // The entries are weight 0, an object with only an id, and weight 5. Only the last can be
        // chosen, so the weighted pick gives the same result every time.
        setLinkingNative("[" + item(0, "never") + ",{\"id\":\"no weight\"}," + item(5, "picked") + "]");
        listener.onComplete(null);
        assertEquals(1, container.getChildCount());
        assertEquals("picked", ((TextView) container.findViewById(ads.R.id.linking_title)).getText().toString());
        // Text that does not parse, an empty array and an array whose only item has weight 0 all
        // leave nothing to pick, so no view is added. Each value also serves as the assertion
        // message.
        for (String value : new String[] {"not json", "[]", "[" + item(0, "never") + "]"}) {
            container.removeAllViews();
            setLinkingNative(value);
            listener.onComplete(null);
            assertEquals(value, 0, container.getChildCount());
        }
    }

    @Test
    public void aTapOnALinkingItemOpensItsStorePage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        FrameLayout container = new FrameLayout(activity);
        LinkingNativeListener listener = new LinkingNativeListener(RemoteConfig.INSTANCE, activity, container);
        // Running both orders shows that the tap opens the item with weight 1 wherever it sits in
        // the array.
        for (String[] ids : new String[][] {{"com.first.app", "com.second.app"}, {"com.second.app", "com.first.app"}}) {
            container.removeAllViews();
            setLinkingNative("[" + item(1, ids[0]) + "," + item(0, ids[1]) + "]");
            listener.onComplete(null);
            container.getChildAt(0).performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("market://details?id=" + ids[0], opened.getDataString());
        }
    }

    @Test
    public void itemsAndCardsPreferTheDeviceLanguageThenEnglish() throws Exception {
        // With German as the default locale, the de entry wins where present and en is used
        // otherwise: the title becomes Titel and the description Text.
        Locale.setDefault(Locale.GERMAN);
        LinkingItem item = LinkingItem.parse(new JSONObject("{\"weight\":2,\"id\":\"i\",\"icon\":\"x\","
                + "\"title\":{\"de\":\"Titel\",\"en\":\"Title\"},\"description\":{\"en\":\"Text\"}}"));
        assertEquals("Titel", item.title);
        assertEquals("Text", item.description);
        // An object holding only an id parses to null instead of throwing.
        assertNull(LinkingItem.parse(new JSONObject("{\"id\":\"i\"}")));

        String card = "{\"weight\":1,\"id\":\"c\",\"image\":\"img\",\"title\":{\"en\":\"T\"},\"button\":{\"de\":\"Los\"},"
                + "\"features\":[{\"icon\":\"a\",\"text\":{\"de\":\"Eins\"}},{\"icon\":\"b\",\"text\":{\"en\":\"Two\"}}]}";
        PromoCard promo = PromoCard.parse(new JSONObject(card));
        assertEquals("T", promo.title);
        assertEquals("Los", promo.button);
        assertEquals(new Pair<>("a", "Eins"), promo.features.get(0));
        assertEquals(new Pair<>("b", "Two"), promo.features.get(1));
        // Removing the icon from the second feature makes the whole card parse to null, so one
        // malformed feature rejects the card.
        assertNull(PromoCard.parse(new JSONObject(card.replace("{\"icon\":\"b\",", "{"))));
    }

    /** Counts the callback's calls: [0] loaded, [1] cleared. */
    private static final class Counts implements ImagesLoadedCallback {
        final int[] calls = new int[2];

        @Override
        public void onLoaded() {
            calls[0]++;
        }

        @Override
        public void onCleared() {
            calls[1]++;
        }
    }

    /**
     * Loads a bundled drawable and then `second` into one CountingCallbackTarget built with {2,
     * 0}. It returns the callback counts after the looper has run both requests.
     */
    private int[] loadTwo(MainActivity activity, Object second) {
        ImageRequestManager manager = new ImageRequestManager(Glide.get(activity), new RequestLifecycle(), new RequestTree(), activity);
        Counts counts = new Counts();
        CountingCallbackTarget target = new CountingCallbackTarget(counts, new int[] {2, 0});
        ((ImageRequestBuilder) manager.asDrawable().load(ads.R.drawable.linking_icon)).into(target);
        ((ImageRequestBuilder) manager.asDrawable().load(second)).into(target);
        shadowOf(Looper.getMainLooper()).idle();
        return counts.calls;
    }

    @Test
    public void countingTargetFiresOnceAfterAllLoads() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        int[] allLoaded = loadTwo(activity, ads.R.drawable.linking_icon);
        assertEquals(1, allLoaded[0]);
        assertEquals(0, allLoaded[1]);
        // A file path that does not exist makes the second load fail, so onLoaded never fires and
        // onCleared fires once.
        int[] oneMissing = loadTwo(activity, "/no/such/image.png");
        assertEquals(0, oneMissing[0]);
        assertEquals(1, oneMissing[1]);
    }
}

/*
 * When a Task completes, this reads the "linking_native" remote config JSON array, parses its
 * entries into LinkingItems, and shows items chosen at random by weight through
 * AdsLoader.showLinkingItem. The task result itself is not read. The constructor fixes count at 1,
 * attach at true and a fixed layout id, so at most one item is shown per completion.
 */
package app.promo;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import ads.AdsLoader;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import config.RemoteConfig;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;

public final class LinkingNativeListener implements OnCompleteListener {
    public final RemoteConfig remoteConfig;
    public final Activity activity;
    public final int count;
    public final boolean attach;
    public final ViewGroup container;
    public final int layoutId;

    public LinkingNativeListener(RemoteConfig remoteConfig, FragmentActivity activity, ViewGroup viewGroup) {
        this.remoteConfig = remoteConfig;
        this.count = 1;
        this.activity = activity;
        this.layoutId = 2131558515;
        this.container = viewGroup;
        this.attach = true;
    }

    @Override
    public final void onComplete(Task task) {
        String json = this.remoteConfig.getString("linking_native");
        double totalWeight = 0.0d;
        try {
            Random random = new Random();
            // Keys are cumulative weights, so a random point picks an item by weight
            TreeMap treeMap = new TreeMap();
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                LinkingItem item = LinkingItem.parse(array.getJSONObject(i));
                if (item != null) {
                    double weight = item.weight.intValue();
                    // Entries with zero or negative weight get no key, so they can never be drawn.
                    if (weight > 0.0d) {
                        totalWeight += weight;
                        // Example: weights 2, 5 and 3 give keys 2, 7 and 10; a draw of 6.1 lands
                        // on the key-7 item, so each item's chance is its weight divided by the
                        // total.
                        treeMap.put(Double.valueOf(totalWeight), item);
                    }
                }
            }
            if (treeMap.size() != 0) {
                int remaining = this.count;
                if (remaining > 0) {
                    // The count is capped at the number of keyed items because repeats are
                    // rejected below, and asking for more distinct items than exist would never
                    // end the loop.
                    if (remaining > treeMap.size()) {
                        remaining = treeMap.size();
                    }
                    ArrayList shown = new ArrayList();
                    while (remaining > 0) {
                        // The point lies in [0, totalWeight), and higherEntry returns the first
                        // cumulative key strictly above it.
                        Map.Entry higherEntry = treeMap.higherEntry(Double.valueOf(random.nextDouble() * totalWeight));
                        LinkingItem linkingItem = higherEntry == null ? null : (LinkingItem) higherEntry.getValue();
                        // A repeated item is skipped and the loop draws again, so the items shown
                        // are distinct.
                        if (!shown.contains(linkingItem)) {
                            shown.add(linkingItem);
                            AdsLoader.showLinkingItem(activity, linkingItem, layoutId, container, attach);
                            remaining--;
                        }
                    }
                }
            }
        } catch (JSONException unused) {
        }
    }
}

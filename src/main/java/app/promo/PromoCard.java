/*
 * Parses one promo card from JSON: its weight, id and image, a localized title and button text,
 * and the features as (icon, text) pairs. Each localized string takes the device-language entry
 * and falls back to "en" when that entry is empty or absent. A JSONException anywhere, including
 * inside a single feature, discards the whole card and returns null.
 */
package app.promo;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PromoCard {
    public String button;
    public String id;
    public String image;
    public String title;
    public Integer weight;
    /**
     * The list is filled in array order and stays empty if the features array is empty.
     */
    public final ArrayList features = new ArrayList();

    public static PromoCard parse(JSONObject json) {
        String language = Locale.getDefault().getLanguage();
        PromoCard card = new PromoCard();
        try {
            card.weight = json.getInt("weight");
            card.id = json.getString("id");
            card.image = json.getString("image");
            card.title = json.getJSONObject("title").optString(language);
            if (card.title.isEmpty()) {
                card.title = json.getJSONObject("title").getString("en");
            }
            card.button = json.getJSONObject("button").optString(language);
            if (card.button.isEmpty()) {
                card.button = json.getJSONObject("button").getString("en");
            }
            JSONArray featureArray = json.getJSONArray("features");
            for (int i = 0; i < featureArray.length(); i++) {
                JSONObject feature = featureArray.getJSONObject(i);
                String icon = feature.getString("icon");
                // Feature text follows the same language-then-"en" rule as the title and the
                // button.
                String text = feature.getJSONObject("text").optString(language);
                if (text.isEmpty()) {
                    text = feature.getJSONObject("text").getString("en");
                }
                card.features.add(new Pair(icon, text));
            }
            return card;
        } catch (JSONException unused) {
            return null;
        }
    }
}

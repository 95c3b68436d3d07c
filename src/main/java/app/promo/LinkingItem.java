/*
 * Parses one linking entry from JSON, reading the title and description in the device language and
 * falling back to the "en" entry. A missing key or a wrong type aborts parsing and returns null
 * instead of a partial item.
 */
package app.promo;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class LinkingItem {
    public String id;
    public String description;
    public String icon;
    public String title;
    public Integer weight;

    public static LinkingItem parse(JSONObject json) {
        String language = Locale.getDefault().getLanguage();
        LinkingItem linkingItem = new LinkingItem();
        try {
            linkingItem.weight = json.getInt("weight");
            linkingItem.id = json.getString("id");
            linkingItem.icon = json.getString("icon");
            // optString yields an empty string for an absent language key, which triggers the
            // fallback; e.g. with language "de" and only "en" present, the English title is used.
            linkingItem.title = json.getJSONObject("title").optString(language);
            if (linkingItem.title.isEmpty()) {
                linkingItem.title = json.getJSONObject("title").getString("en");
            }
            linkingItem.description = json.getJSONObject("description").optString(language);
            if (linkingItem.description.isEmpty()) {
                linkingItem.description = json.getJSONObject("description").getString("en");
            }
            return linkingItem;
        } catch (JSONException unused) {
            return null;
        }
    }
}

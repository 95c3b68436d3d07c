/*
 * Keeps one shared list of strings and a list of observers. Each add appends to the list first and
 * then calls every registered observer, in the order they registered.
 */
package core;

import androidx.core.view.inputmethod.a_2;

import java.util.ArrayList;
import java.util.List;

/** The app's list of items; the screens showing it are told of each change. */
public final class ItemStore {
    public static final ArrayList<String> items = new ArrayList<>();
    private static final List<a_2> listeners = new ArrayList<>();

    public static void addListener(a_2 listener) {
        listeners.add(listener);
    }

    public static void add(String item) {
        items.add(item);
        // Observers see the item already in the list; duplicate items and duplicate registrations
        // are both kept.
        for (a_2 listener : listeners) listener.onItemsChanged();
    }
}

/*
 * Builds a vertical layout in code: a seek bar on top and a list below that fills the remaining
 * height. The list's adapter is backed by ItemStore's shared list. A change listener is registered
 * with ItemStore each time the view is created.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.core.view.inputmethod.a_2;
import androidx.fragment.app.Fragment;

import core.ItemStore;

/** A page listing ItemStore's items with a seek bar that is usable only while there are items. */
public class ListScreen extends Fragment {
    public ArrayAdapter<String> adapter;
    public SeekBar seekBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(inflater.getContext());
        // The adapter is given ItemStore.items itself as its data, not a copy, so items added to
        // the store are items of the adapter.
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, ItemStore.items);
        list.setAdapter(adapter);
        seekBar = new SeekBar(inflater.getContext());
        layout.addView(seekBar);
        // Height 0 with weight 1 makes the list take all the space left after the seek bar.
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        a_2 listener = new a_2(this, 0);
        ItemStore.addListener(listener);
        // The fields are assigned before the listener is built. ItemStore calls listeners only on
        // add, so this first call covers items added before the screen existed.
        listener.onItemsChanged();
        return layout;
    }
}

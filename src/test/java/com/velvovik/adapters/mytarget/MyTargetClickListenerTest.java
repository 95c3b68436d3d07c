/*
 * Tests MyTargetClickListener, which takes a target object and an action number and, on click,
 * acts on that target according to the number. Each step builds a target, clicks once with a given
 * action and checks the target's visible state afterward: ad choices, text fields, dropdowns, a
 * password toggle, dialogs, stored state, list popups and a popup menu built from expressions.
 */
package com.velvovik.adapters.mytarget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import android.widget.ArrayAdapter;

import anchor.MenuAnchor;

import com.adcolony.sdk.i1_2;
import com.google.android.material.textfield.d_2;
import com.google.android.material.textfield.k_2;
import com.google.android.material.textfield.w_2;
import com.my.target.e6_2;

import dropdown.DropdownView;
import dropdown.ListPopup;

import expressions.Expression;
import expressions.ValueResolver;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import json.MenuItemData;

import nativeads.PromoNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import overflow.OverflowMenuItems;

import state.StateOwner;
import state.ViewState;

@RunWith(RobolectricTestRunner.class)
public class MyTargetClickListenerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final View view = new View(activity);

    /**
     * A new listener is made for every click, so no state is carried between actions; the same
     * plain view is passed as the clicked view each time.
     */
    private void click(Object target, int action) {
        new MyTargetClickListener(target, action).onClick(view);
    }

    @Test
    public void adChoicesTextFieldAndInternalActions() {
        PromoNativeAd ad = new PromoNativeAd(7, activity);
        // Action 0 before the ad has loaded is not counted, which is why the count below is 1
        // after two clicks.
        click(ad, 0);
        ad.load();
        // Idling the main looper lets the ad finish loading before the second click.
        ShadowLooper.idleMainLooper();
        click(ad, 0);
        assertEquals(1, ad.engine.adChoicesClicks);

        EditText edit = new EditText(activity);
        edit.setText("hello");
        View icon = new View(activity);
        // Action 1 on d_2 clears the field's text and hides the icon view with GONE.
        click(new d_2(edit, icon), 1);
        assertEquals("", edit.getText().toString());
        assertEquals(View.GONE, icon.getVisibility());

        k_2 dropdown = new k_2();
        click(dropdown, 2);
        assertTrue(dropdown.dropdownShown);

        edit.setText("secret");
        edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor is placed at position 3 so the test can check that action 3 keeps it there
        // after switching the toggle to checked.
        edit.setSelection(3);
        w_2 toggle = new w_2(edit);
        click(toggle, 3);
        assertTrue(toggle.checked);
        assertEquals(3, edit.getSelectionEnd());

        e6_2 internal = new e6_2();
        click(internal, 5);
        // Action 5 passes the clicked view on to e6_2.
        assertSame(view, internal.clicked);
    }

    @Test
    public void dialogStateAndMenuActions() {
        Dialog dialog = new Dialog(activity);
        dialog.show();
        // Action 10 dismisses a dialog that is showing.
        click(dialog, 10);
        assertFalse(dialog.isShowing());

        i1_2 store = new i1_2(new ViewState(false, 1, 2, "d", "e"));
        // Action 12 is checked through the ViewState that the store holds after the click,
        // compared with the ViewState it was built with.
        click(new StateOwner(store), 12);
        ViewState state = (ViewState) store.g;
        assertTrue(state.a);
        assertEquals(2, state.c);
        assertEquals("e", state.e);

        // The anchor view must be attached to the activity, or the ListPopup opened by action 13
        // could not be shown against it.
        activity.setContentView(view);
        ListPopup list = new ListPopup(activity);
        list.setAnchorView(view);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b"}));
        click(new DropdownView(list), 13);
        assertTrue(list.isShowing());
        list.dismiss();

        ValueResolver resolver = new ValueResolver();
        resolver.values.put("name", "Share");
        List<String> handled = new ArrayList<>();
        // The first title is a constant and the second is read through the resolver, so the popup
        // opened by action 14 shows "Share" at index 1. The handler records the index of the item
        // that was chosen.
        OverflowMenuItems items = new OverflowMenuItems(() -> resolver,
                Arrays.asList(new MenuItemData(Expression.constant("Copy")), new MenuItemData(Expression.variable("name"))),
                (item, index) -> handled.add(index + ""));
        click(new MenuAnchor(items), 14);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Share", popup.getMenu().getItem(1).getTitle().toString());
        // Picking the first item calls the handler with index 0.
        popup.getMenu().performIdentifierAction(popup.getMenu().getItem(0).getItemId(), 0);
        assertEquals("[0]", handled.toString());
    }
}

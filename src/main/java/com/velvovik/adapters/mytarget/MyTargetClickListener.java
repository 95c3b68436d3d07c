/*
 * One View.OnClickListener class serves many unrelated click targets. The constructor stores an
 * untyped target and an action code. onClick casts the target to the type that code expects and
 * runs that one action. Callers must pair each code with a matching target type, or the cast
 * throws ClassCastException when the click happens. Any code not matched by a case, including
 * negatives and values above 14, reaches the default branch, which expects a PageFragment. Code 0
 * is the one MyTargetNativeAdapter uses for its ad choices icon.
 */
package com.velvovik.adapters.mytarget;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import anchor.MenuAnchor;

import screens.OnBoardState;
import kotlin.jvm.internal.Intrinsics;

import com.adcolony.sdk.i1_2;
import com.google.android.material.textfield.k_2;
import com.google.android.material.textfield.w_2;
import com.my.target.e6_2;
import com.my.target.s0_2;
import com.my.target.s3_2;
import com.my.target.s_2;
import com.my.target.t7_2;
import com.my.target.y1_2;
import com.sdk.onboardlibrary.OnBoardActivity;

import dropdown.DropdownView;
import dropdown.ListPopup;

import expressions.ValueResolver;

import headphones.hearing.amplifier.components.MainActivity;

import java.util.List;

import json.MenuItemData;

import nativeads.PromoNativeAd;

import overflow.OverflowActionHandler;
import overflow.OverflowItemClickListener;
import overflow.OverflowMenuItems;

import providers.ItemsProvider;

import screens.OnBoardCallback;
import screens.PageFragment;

import state.StateOwner;
import state.ViewState;

public final class MyTargetClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it must agree with the runtime type of target.
     */
    public final int action;
    public final Object target;

    public MyTargetClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Code 0 forwards the click, with the clicked view's context, to the ad's engine;
                // without an engine the click does nothing.
                PromoNativeAd ad = (PromoNativeAd)target;
                y1_2 adChoices = ad.engine;
                if (adChoices != null) {
                    adChoices.handleAdChoicesClick(view.getContext());
                }
                return;
            case 1:
                com.google.android.material.textfield.d_2 layout =
                        (com.google.android.material.textfield.d_2)target;
                // Code 1: when the layout holds an EditText, its text is cleared if present and
                // then q() is called; without an EditText nothing happens.
                EditText editText = layout.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    layout.q();
                }
                return;
            case 2:
                ((k_2)target).u();
                return;
            case 3:
                // Code 3 toggles password masking on the layout's TextView. It removes the mask if
                // PasswordTransformationMethod is set and applies it otherwise. The selection end
                // is read before the switch and put back afterwards. A negative value, meaning no
                // selection, is not restored.
                w_2 inputLayout = (w_2)target;
                if (inputLayout.f != null) {
                    int selectionEnd = inputLayout.f.getSelectionEnd();
                    TextView textView = inputLayout.f;
                    if (textView != null
                            && textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        inputLayout.f.setTransformationMethod(null);
                    } else {
                        inputLayout.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        inputLayout.f.setSelection(selectionEnd);
                    }
                    inputLayout.q();
                }
                return;
            case 4:
                // Codes 4 to 9 each pass the target and the clicked view to a static method on the
                // target's own class.
                com.my.target.d_2.a((com.my.target.d_2)target, view);
                return;
            case 5:
                e6_2.b((e6_2)target, view);
                return;
            case 6:
                s_2.a((s_2)target, view);
                return;
            case 7:
                s0_2.a((s0_2)target, view);
                return;
            case 8:
                s3_2.b((s3_2)target, view);
                return;
            case 9:
                t7_2.a((t7_2)target, view);
                return;
            case 10:
                ((Dialog)target).dismiss();
                return;
            case 11:
                OnBoardActivity obActivity = (OnBoardActivity)target;
                // Code 11 on the last page, e.g. index 2 of 3 pages, writes "shown"=true to the
                // "onboard" preferences. It then notifies the callback if one is set and finishes
                // the activity. On any earlier page it moves one page forward, e.g. 0 to 1.
                int currentPage = obActivity.pager.getCurrentItem();
                if (currentPage == obActivity.pagerAdapter.getItemCount()-1) {
                    SharedPreferences prefs = obActivity.getSharedPreferences("onboard", Context.MODE_PRIVATE);
                    prefs.edit().putBoolean("shown", true).apply();
                    OnBoardCallback callback = OnBoardState.onBoardCallback;
                    if (callback != null) {
                        callback.onFinished();
                    }
                    obActivity.finish();
                } else {
                    obActivity.pager.setCurrentItem(currentPage + 1);
                }
                return;
            case 12:
                StateOwner owner = (StateOwner) target;
                i1_2 store = owner.store;
                // Code 12 replaces the store's state with a copy of its current ViewState built
                // with the fixed arguments shown.
                store.t(ViewState.copy((ViewState) store.g, true, 0, 0, null, null, 30));
                return;
            case 13:
                DropdownView dropdown = (DropdownView) target;
                ListPopup popup = dropdown.popup;
                ListView listView = popup.getListView();
                if (listView != null) {
                    // Code 13 resets the list selection to the first item after the header before
                    // showing, so the popup opens at the top of the list.
                    listView.setSelectionAfterHeaderView();
                }
                popup.show();
                return;
            case 14:
                MenuAnchor anchor = (MenuAnchor) target;
                // Code 14 builds a PopupMenu anchored on the clicked view. With no items provider,
                // an empty menu is still shown.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view, 83);
                ItemsProvider provider = anchor.itemsProvider;
                if (provider != null) {
                    OverflowMenuItems source = (OverflowMenuItems)provider;
                    ValueResolver resolver = source.hostView.getExpressionResolver();
                    Menu menu = popupMenu.getMenu();
                    Intrinsics.checkNotNullExpressionValue(menu, "popupMenu.menu");
                    for (MenuItemData item : (List<MenuItemData>) source.items) {
                        // The menu size read before adding is the new item's index, e.g. 0 for the
                        // first item and 1 for the second, and that index is handed to its click
                        // listener.
                        int size = menu.size();
                        // Each item's text is evaluated against the host view's expression
                        // resolver at the time of the click, not when the listener was created.
                        CharSequence charSequence = (CharSequence)item.text.evaluate(resolver);
                        MenuItem menuItem = menu.add(charSequence);
                        OverflowActionHandler actionHandler = source.actionHandler;
                        menuItem.setOnMenuItemClickListener(new OverflowItemClickListener(source, item, actionHandler, size, resolver));
                    }
                }
                popupMenu.show();
                return;
            default:
                // The default case assumes the fragment is attached to a MainActivity; it jumps
                // that activity's pager back to page 0.
                PageFragment fragment = (PageFragment)target;
                ((MainActivity) fragment.getActivity()).viewPager.setCurrentItem(0);
                return;
        }
    }
}

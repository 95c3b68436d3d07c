/*
 * A FrameLayout that sends most added views into an inner contentLayout instead of holding them
 * itself. attachToLayout moves contentLayout inside a given layout and makes that layout the
 * container's only child. The addView, removeView and removeAllViews overrides keep that nesting
 * consistent. Attaching to a window posts a task with a delay argument of 2000. setLayoutParams
 * logs WRAP_CONTENT sizes as an error but still applies them.
 */
package com.velvovik.internal.impl;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.velvovik.sdk.base.SdkBase;
import com.google.android.play.core.assetpacks.SdkHelpers;

import kotlin.jvm.internal.Intrinsics;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

public abstract class NativeAdContainer extends FrameLayout {

    public static final int INDEX_CONTENT = 0;

    public final FrameLayout contentLayout;

    public NativeAdContainer(Context context) {
        super(context);
        contentLayout = new FrameLayout(context);
        // The container has no children yet, so the overridden addView adds contentLayout directly
        // as the first child.
        super.addView(contentLayout);
    }

    public final void attachToLayout(FrameLayout layout) {
        // Both views are detached from any old parent first, because Android refuses to add a view
        // that already has one.
        SdkHelpers.detachFromParent(layout);
        setOnClickListener(null);
        super.removeAllViews();
        ViewGroup content = contentLayout;
        SdkHelpers.detachFromParent(content);
        // MATCH_PARENT equals -1, so used as an index it appends the view at the end.
        layout.addView(content, MATCH_PARENT, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        super.addView(layout, MATCH_PARENT, generateDefaultLayoutParams());
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        ViewGroup content = contentLayout;
        // The first child and contentLayout itself go into the container; any other view goes into
        // contentLayout. After construction, for example, an added TextView lands inside
        // contentLayout.
        if (super.getChildCount() == 0 || Intrinsics.areEqual(content, child))
            super.addView(child, index, params);
        else
            content.addView(child, index, params);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        androidx.activity.a_2 task = new androidx.activity.a_2(this, 16);
        SdkBase.main.post(2000, task);
    }

    @Override
    public final void removeAllViews() {
        setOnClickListener(null);
        ViewGroup content = contentLayout;
        content.removeAllViews();
        // indexOfChild gives -1 when contentLayout is nested in an attached layout. In that case
        // the container is cleared and contentLayout is put back as its direct child.
        if (indexOfChild(content) < INDEX_CONTENT) {
            super.removeAllViews();
            SdkHelpers.detachFromParent(content);
            // The child count is now 0, so the overridden addView adds contentLayout to the
            // container itself.
            addView(content, MATCH_PARENT, generateDefaultLayoutParams());
        }
    }

    @Override
    public final void removeView(View child) {
        Intrinsics.checkNotNullParameter(child, "child");

        ViewGroup content = contentLayout;
        // When contentLayout is nested in an attached layout, it is taken out of that layout and
        // the layout is removed from this container.
        if (Intrinsics.areEqual(child, content)) {
            ViewParent parent = child.getParent();
            if (!(parent instanceof ViewGroup))
                parent = null;
            ViewGroup viewParent = (ViewGroup) parent;
            if (viewParent == null) return;
            if (Intrinsics.areEqual(viewParent, this))
                super.removeView(child);
            else {
                viewParent.removeView(child);
                super.removeView(viewParent);
            }
        } else
            content.removeView(child);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (params != null && (params.height == LayoutParams.WRAP_CONTENT || params.width == LayoutParams.WRAP_CONTENT)) {
            // The new Error only supplies a stack trace for the log; no exception is thrown.
            Error error = new Error();
            Log.e("CAS.AI",
                    "Native View not supported LayoutParams.WRAP_CONTENT size.: ".concat(error.getClass().getName()), error);
        }

        super.setLayoutParams(params);
    }
}

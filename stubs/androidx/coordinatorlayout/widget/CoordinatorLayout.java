// Stand-in for AndroidX CoordinatorLayout (not served as a jar): lays children out as a FrameLayout
// does, keeps each child's Behavior in its LayoutParams and then lets that Behavior lay its child out.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout places every child first and Behavior answers are ignored; CoordinatorLayout
        // does its own layout only where a Behavior answers false.
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof LayoutParams params && params.behavior != null) {
                params.behavior.onLayoutChild(this, child, getLayoutDirection());
            }
        }
    }

    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        /** Lays the child out itself and answers true, or answers false to keep the parent's layout. */
        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public Behavior behavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public void setBehavior(Behavior behavior) {
            this.behavior = behavior;
        }
    }
}

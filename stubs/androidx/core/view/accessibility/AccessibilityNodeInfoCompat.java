// Stand-in for AndroidX Core's AccessibilityNodeInfoCompat (not served as a jar): wraps the framework node.
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    public static final int ACTION_DISMISS = AccessibilityNodeInfo.ACTION_DISMISS;
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void addAction(int action) {
        info.addAction(action);
    }

    /**
     * Always calls the framework setter, unlike AndroidX, which skips the call below API 19.
     */
    public void setDismissable(boolean dismissable) {
        info.setDismissable(dismissable);
    }

    public void setCheckable(boolean checkable) {
        info.setCheckable(checkable);
    }

    public void setChecked(boolean checked) {
        info.setChecked(checked);
    }
}

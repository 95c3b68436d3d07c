// Stand-in for AndroidX's Fragment (not served as a jar): a piece of UI that attaches its view to a
// container of its activity.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    private Bundle arguments;
    private FragmentActivity activity;
    private View view;

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public View getView() {
        return view;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Attaches this fragment to the activity and adds its view to the container. */
    public void attachTo(FragmentActivity host, ViewGroup container) {
        activity = host;
        if (view == null) {
            // The view is made once with a null saved state, and no lifecycle callbacks run,
            // unlike AndroidX fragments.
            view = onCreateView(LayoutInflater.from(host), container, null);
        }
        if (view != null && view.getParent() == null) container.addView(view);
    }

    /** Removes this fragment's view from its container; the fragment stays attached. */
    public void detachView() {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}

package ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.promo.ImageRequestManager;
import app.promo.LinkingItem;

import com.bumptech.glide.Glide;

import manager.RequestLifecycle;
import manager.RequestTree;

public final class AdsLoader {
    /**
     * Inflates layoutId for the linking item into container (added to it when attach is true, as
     * LayoutInflater's attachToRoot) with its title, description and icon; returns the item's view.
     */
    public static View showLinkingItem(Activity activity, LinkingItem item, int layoutId, ViewGroup container, boolean attach) {
        View view = LayoutInflater.from(activity).inflate(layoutId, container, false);
        ((TextView) view.findViewById(R.id.linking_title)).setText(item.title);
        ((TextView) view.findViewById(R.id.linking_description)).setText(item.description);
        new ImageRequestManager(Glide.get(activity), new RequestLifecycle(), new RequestTree(), activity)
                .j().C(item.icon).into((ImageView) view.findViewById(R.id.linking_icon));
        if (attach) {
            container.addView(view);
        }
        return view;
    }
}

/*
 * Wraps one activity and the shared billing client, and offers static helpers for remote values
 * and linking items. load returns the loader at once and posts the ready signal to the main
 * looper. Product query results are also delivered on the main looper, so listener code runs on
 * the UI thread. purchase then starts Play's flow with details that queryProducts returned.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.promo.ImageRequestManager;
import app.promo.LinkingItem;

import billing.BillingConfig;
import billing.BillingListener;
import billing.ProductsListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.bumptech.glide.Glide;

import config.RemoteConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import manager.RequestLifecycle;
import manager.RequestTree;

/**
 * A paywall's access to Play Billing (products and purchases), the app's remote values read by key,
 * and the linking items it shows.
 */
public final class AdsLoader {
    /**
     * Used as the launching activity for the purchase flow.
     */
    public final Activity activity;
    public final BillingClient client;

    private AdsLoader(Activity activity, BillingClient client) {
        this.activity = activity;
        this.client = client;
    }

    /** The remote value of key, or "" when none is set. */
    public static String getString(String key) {
        // Reads straight through to the shared remote config; nothing is cached here.
        return RemoteConfig.INSTANCE.getString(key);
    }

    /**
     * The activity's billing client. The listener is told on the main looper, after the caller has
     * stored the result.
     */
    public static AdsLoader load(Activity activity, BillingListener listener) {
        // The client comes from BillingConfig.instance, so every loader shares one client instead
        // of opening its own.
        AdsLoader loader = new AdsLoader(activity, BillingConfig.instance.client);
        new Handler(Looper.getMainLooper()).post(listener::onBillingReady);
        return loader;
    }

    /**
     * Every id is requested as a subscription, and the query is issued even when ids is empty.
     */
    public void queryProducts(List<String> ids, ProductsListener listener) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : ids) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id)
                    .setProductType(BillingClient.ProductType.SUBS).build());
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // The billing result code is dropped; the listener gets only the details list, re-posted
        // onto the main looper.
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, details) -> handler.post(() -> listener.onProductsLoaded(details)));
    }

    /** Starts Play's purchase flow for the product's first offer. */
    public BillingResult purchase(ProductDetails product) {
        // A subscription purchase needs an offer token, and this one is taken from entry 0 of the
        // product's offers.
        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product)
                .setOfferToken(product.getSubscriptionOfferDetails().get(0).getOfferToken()).build();
        // Returns Play's immediate launch result; the outcome of the purchase is not reported
        // through this method.
        return client.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build());
    }

    /**
     * Inflates layoutId for the linking item into container (added to it when attach is true, as
     * LayoutInflater's attachToRoot) with its title, description and icon; a tap opens the item's store
     * page. Returns the item's view.
     */
    public static View showLinkingItem(Activity activity, LinkingItem item, int layoutId, ViewGroup container, boolean attach) {
        // Inflates with attachToRoot false, so the container only supplies layout params; the view
        // is added below only when attach is true.
        View view = LayoutInflater.from(activity).inflate(layoutId, container, false);
        ((TextView) view.findViewById(R.id.linking_title)).setText(item.title);
        ((TextView) view.findViewById(R.id.linking_description)).setText(item.description);
        // Each call builds a new request manager to load the icon into the view through Glide.
        new ImageRequestManager(Glide.get(activity), new RequestLifecycle(), new RequestTree(), activity)
                .asDrawable().load(item.icon).into((ImageView) view.findViewById(R.id.linking_icon));
        view.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.id))));
        if (attach) {
            container.addView(view);
        }
        // The view is returned whether or not it was attached, so a caller that passes false adds
        // it itself.
        return view;
    }
}

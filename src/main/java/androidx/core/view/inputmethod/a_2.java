/*
 * Routes calls from many callback interfaces to the objects they act on. One final class
 * implements every listed interface, and each instance carries an integer kind and a target object
 * fixed at construction. Methods shared by several behaviours switch on kind and cast target to
 * the type their branch needs, while single-purpose methods cast target directly. Real work
 * happens in a few bodies: posting a gzip-compressed JSON request and reading its status, grouping
 * cursor rows into sets, reading a table inside a transaction, turning a result bundle into a
 * token, and sizing a page to the window insets. Checked exceptions from those bodies leave
 * unchecked through sneakyThrow.
 */
package androidx.core.view.inputmethod;

import a1.b_2;

import ads.AdsLoader;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import billing.BillingListener;
import billing.BillingStatus;

import c2.o_2;
import c2.t_2;

import callback.CompletionListener;

import com.applovin.exoplayer2.a.u_2;
import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.m.m_2;
import com.velvovik.internal.integration.IntegrationPageActivity;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.inmobi.media.ab_2;
import com.inmobi.media.da_2;
import com.inmobi.media.ei;
import com.inmobi.media.er;
import com.my.target.InstreamResearch;
import com.my.target.b0_2;
import com.my.target.b4_2;
import com.my.target.c4_2;
import com.my.target.common.MyTargetActivity;
import com.my.target.d2_2;
import com.my.target.e5_2;
import com.my.target.g5_2;
import com.my.target.g7_2;
import com.my.target.l2_2;
import com.my.target.n0_2;
import com.my.target.o6_2;
import com.my.target.q0_2;
import com.my.target.r0_2;
import com.my.target.s_2;
import com.my.target.u2_2;
import com.my.target.u9_2;
import com.my.target.v0_2;
import com.my.target.w2_2;
import com.my.target.w3_2;
import com.my.target.w8_2;
import com.my.target.w9_2;
import com.my.target.z6_2;
import com.my.target.z8_2;
import com.my.target.z9_2;
import com.sdk.billinglibrary.BillingActivity;
import com.sdk.billinglibrary.BillingOfferActivity;
import com.yandex.mobile.ads.impl.bx0;
import com.yandex.mobile.ads.impl.sg;

import core.AdsInitListener;
import core.ItemStore;

import d1.h0_2;
import d1.h2_2;
import d1.m1_2;

import ads.AdType;

import headphones.hearing.amplifier.App;

import j1.c_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import s0.n_2;

import t0.p_2;

import ui.ListScreen;

import w2.l_2;

import x2.d_2;
import x2.e0_2;
import x2.j_2;

import x9.k_2;

import y0.g_2;

import y9.x_2;

import z0.f_2;
import z0.h_2;

import kotlin.math.MathKt;

/**
 * Shared callback implementation; {@link #kind} selects which behaviour an instance performs
 * and {@link #target} holds the object it acts on.
 */
public final class a_2 implements InputConnectionCompat.OnCommitContentListener, com.applovin.exoplayer2.e.a_2.d_2,
        i_2.a_2, m_2.b_2.a_2, OnApplyWindowInsetsListener, b_2, h_2, j_2, d_2, c_2, l_2,
        AccessibilityManagerCompat.TouchExplorationStateChangeListener, Continuation, SuccessContinuation, ab_2, er.c_2,
        u2_2.b_2, b0_2.e_2.a_2, b4_2.b_2, com.my.target.d_2.a_2, v0_2.a_2, g5_2.b_2.a_2, n0_2.a_2, s_2.a_2, z6_2.a_2,
        d2_2.a_2, q0_2.a_2, z9_2.d_2, w9_2.a_2, com.my.target.l_2.b_2, com.my.tracker.obfuscated.m_2.b_2,
        CompletionListener, BillingListener, x_2, bx0.b_2, sg.a_2 {
    /**
     * Selects the branch in methods that switch. The same number can mean different things in
     * different methods: 4 is one branch in a() and another in onDefaultDisplayChanged. So a value
     * only has meaning together with the interface method that will be called.
     */
    public final int kind;
    /**
     * The object every method casts and acts on. A target of the wrong type for the called method
     * and kind fails with ClassCastException at the cast; only onComplete kind 19 checks for null.
     */
    public final Object target;

    /**
     * Arguments arrive as target then kind, the reverse of the field order. Both fields are final,
     * so an instance keeps one behaviour for its whole life.
     */
    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a() {
        // Kinds 4, 8, 9, 11 and 13 forward to their targets. Every other kind falls to default and
        // finishes the target as an activity, so a kind meant for another method ends up there.
        switch (kind) {
            case 4:
                b0_2.g((b0_2) target);
                return;
            case 8:
                g5_2.g((g5_2) target);
                return;
            case 9:
                ((g7_2) target).a();
                return;
            case 11:
                l2_2.a((l2_2) target);
                return;
            case 13:
                ((r0_2) target).a();
                return;
            default:
                ((MyTargetActivity) target).finish();
                return;
        }
    }

    @Override
    public void accept(Object value) {
        // The captured exception is handed to the callback object passed in as value, so one
        // instance always delivers the same error.
        Exception error = (Exception) target;
        ((i1.l_2) value).e(error);
    }

    @Override
    public Object apply(Object value) {
        try {
            // Any throwable from either branch, checked or not, reaches the catch below and is
            // rethrown unchanged.
            switch (kind) {
                case 6: {
                    r0.d_2 backend = (r0.d_2) target;
                    r0.b_2 request = (r0.b_2) value;
                    URL url = request.a;
                    String tag = com.google.android.play.core.assetpacks.SdkHelpers.logTag("CctTransportBackend");
                    if (Log.isLoggable(tag, Log.INFO)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend's field g.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.g);
                    connection.setDoOutput(true);
                    // Redirects are not followed here, so a 301, 302 or 307 comes back to the
                    // caller together with the Location URL.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    // The body is written as gzip-compressed JSON to match these headers, and a
                    // gzipped response is accepted in return.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The API key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Leaving the block closes the gzip stream first, which finishes the
                    // compressed data before the response code is read.
                    try (OutputStream outputStream = connection.getOutputStream();
                            OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        backend.a.l(request.b, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        com.google.android.play.core.assetpacks.SdkHelpers.logError("CctTransportBackend",
                                "Couldn't open connection, returning with 500", e);
                        return new r0.c_2(500, null, 0L);
                    } catch (w4.b_2 | IOException e) {
                        com.google.android.play.core.assetpacks.SdkHelpers.logError("CctTransportBackend",
                                "Couldn't encode request, returning with 400", e);
                        return new r0.c_2(400, null, 0L);
                    }
                    // getResponseCode blocks until the server answers. An IOException here is not
                    // caught locally and leaves through the outer catch.
                    int responseCode = connection.getResponseCode();
                    String statusTag = com.google.android.play.core.assetpacks.SdkHelpers.logTag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, Log.INFO)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    com.google.android.play.core.assetpacks.SdkHelpers.logDebug("CctTransportBackend",
                            "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    com.google.android.play.core.assetpacks.SdkHelpers.logDebug("CctTransportBackend",
                            "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // Any status other than the three redirect codes and 200 is returned as is,
                    // without reading a body.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new r0.c_2(responseCode, null, 0L);
                        }
                        // The response is unzipped only when the server labels it gzip; otherwise
                        // the raw stream is parsed.
                        try (InputStream inputStream = connection.getInputStream();
                                InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                        ? new GZIPInputStream(inputStream)
                                        : inputStream) {
                            // Field a of the parsed response becomes the third value of the
                            // result. For example, a 200 whose parsed a is 60000 yields (200,
                            // null, 60000).
                            long nextRequestWait =
                                    n_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                            return new r0.c_2(responseCode, null, nextRequestWait);
                        }
                    }
                    // For a redirect, the Location header becomes the URL in the result; a URL
                    // constructor failure is rethrown by the outer catch.
                    String location = connection.getHeaderField("Location");
                    return new r0.c_2(responseCode, new URL(location), 0L);
                }
                default: {
                    // The target map is filled in place. Ids already present keep their sets, and
                    // new pairs are added to them.
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) value;
                    // Groups the cursor's rows by the id in the first column.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        // Each row adds one pair built from its second and third columns. For
                        // example, rows (5,a,b) and (5,c,d) leave one entry for 5 holding two
                        // pairs.
                        set.add(new z0.i_2(cursor.getString(1), cursor.getString(2)));
                    }
                    // Results live only in the map, so this branch always returns null.
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void b(long contentLength, long bytesCached, long newBytesCached) {
        // Progress is reported only when the target has a listener set at the time of the call.
        o_2 listener = ((t_2) target).e;
        if (listener != null) {
            // An unknown (-1) or zero length reports -1 percent instead of dividing. Otherwise,
            // 250 cached of 1000 gives 25.0.
            float percent = contentLength != -1L && contentLength != 0L ? bytesCached * 100.0F / contentLength : -1.0F;
            ((c2.i_2) listener).b(contentLength, bytesCached, percent);
        }
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 7: {
                z0.j_2 store = (z0.j_2) target;
                // The cutoff is the clock reading minus d from the store's field f. For example, a
                // reading of 90000 with d 30000 gives 60000, which is passed with the store to the
                // callback the store runs.
                long cutoff = ((b1.b_2) store.d).a() - store.f.d;
                // The store's f runs the callback, and its result must be an Integer for this cast
                // to succeed.
                return ((Integer) store.f(new com.applovin.exoplayer2.a.j_2(store, cutoff, 1))).intValue();
            }
            case 8: {
                // Here target is a g_2 whose field i holds the store. The callback runs for its
                // effect only, so nothing is returned.
                z0.j_2 store = (z0.j_2) ((g_2) target).i;
                store.f(new f_2(store, 0));
                return null;
            }
            case 9: {
                z0.j_2 store = (z0.j_2) target;
                j5.t_2 builder = new j5.t_2(2);
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.d();
                // The read happens inside one transaction. endTransaction in finally commits only
                // if setTransactionSuccessful was reached, so a failing query rolls back and its
                // exception propagates.
                database.beginTransaction();
                w0.a_2 metrics;
                try {
                    // Each row's source, reason and count go to the callback, which fills the map
                    // and builder shared with it. k then turns the cursor into the returned
                    // metrics.
                    metrics = (w0.a_2) z0.j_2.k(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new u_2(store, map, builder, 6));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            default: {
                // Default kind: the store supplies an iterable of contexts, and each one is handed
                // to worker.c with the arguments 1 and false.
                y0.i_2 worker = (y0.i_2) target;
                z0.j_2 store = (z0.j_2) worker.b;
                for (p_2 context : (Iterable<p_2>) store.f(new com.applovin.exoplayer2.m.p_2(4))) {
                    ((y0.c_2) worker.c).a(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void onBillingReady() {
        // Kind 20 queries two products; every other kind runs the three-product offer query.
        switch (kind) {
            case 20: {
                BillingActivity activity = (BillingActivity) target;
                // Both configured ids are queried in this order with no fallback, so empty
                // configuration values are passed on unchanged.
                String trialId = AdsLoader.getString("sub_trial");
                String premiumId = AdsLoader.getString("sub_premium");
                ArrayList list = new ArrayList<>();
                list.add(trialId);
                list.add(premiumId);
                activity.billingClient.queryProducts(list, new u_2(activity, trialId, premiumId, 12));
                return;
            }
            default: {
                BillingOfferActivity activity = (BillingOfferActivity) target;
                String weeklyId = AdsLoader.getString("sub_offer_weekly");
                String trialId = AdsLoader.getString("sub_offer_trial");
                String lifetimeId = AdsLoader.getString("sub_offer_lifetime");
                // Fall back to the built-in product ids when no value is configured.
                if (weeklyId.isEmpty()) {
                    weeklyId = "weeklyacessspecialoffer";
                }
                if (trialId.isEmpty()) {
                    trialId = "weeklytrialspecialoffer";
                }
                if (lifetimeId.isEmpty()) {
                    lifetimeId = "lifetimespecialoffer";
                }
                // The list and the ids given to the result callback both use the values after
                // fallback.
                ArrayList list = new ArrayList<>();
                list.add(weeklyId);
                list.add(trialId);
                list.add(lifetimeId);
                activity.billingClient.queryProducts(list,
                        new com.applovin.impl.mediation.debugger.ui.a.g_2(activity, weeklyId, trialId, lifetimeId));
                return;
            }
        }
    }

    @Override
    public Object get(String variableName) {
        v8.b_2 owner = (v8.b_2) target;
        // Returns null for an unknown name rather than throwing; otherwise returns the variable's
        // current value from b().
        k_2 variable = owner.c.b(variableName);
        return variable == null ? null : variable.b();
    }

    public void onItemsChanged() {
        ListScreen screen = (ListScreen) target;
        // The adapter is refreshed first. An empty item list also resets progress to 0 before the
        // seek bar is disabled, while a non-empty list re-enables it and keeps its progress.
        screen.adapter.notifyDataSetChanged();
        if (ItemStore.items.isEmpty()) {
            screen.seekBar.setProgress(0);
            screen.seekBar.setEnabled(false);
        } else {
            screen.seekBar.setEnabled(true);
        }
    }

    public void onComplete() {
        switch (kind) {
            case 19: {
                CompletionListener listener = (CompletionListener) target;
                // A null target is skipped. Otherwise completion passes to another instance of
                // this class, which runs whichever branch its own kind selects.
                if (listener != null) {
                    ((a_2) listener).onComplete();
                }
                return;
            }
            default: {
                App app = (App) target;
                // Ads are configured only when the billing state says they should be shown.
                // Otherwise nothing is built and App.adManager keeps its previous value.
                if (BillingStatus.shouldShowAds()) {
                    com.velvovik.internal.impl.a_2 settings = h0.a_2.a;
                    // Global settings are changed before the builder is created.
                    settings.b = 120;
                    config.RemoteConfig.getSettings().loadingMode = 2;
                    com.velvovik.internal.impl.ManagerBuilderImpl builder = new com.velvovik.internal.impl.ManagerBuilderImpl();
                    builder.setCasId("headphones.hearing.amplifier");
                    AdType adType = AdType.Interstitial;
                    // The ad type mask is cleared and then set to the interstitial bit alone,
                    // since OR with 0 leaves the value unchanged.
                    builder.setAdTypes(0);
                    builder.setAdTypes(adType.getValue() | 0);
                    builder.setConsent(new ads.ConsentFlow(true));
                    builder.setListener(new AdsInitListener(app));
                    // A mediation host from the builder is used when present; otherwise an
                    // activity provider wrapping the app is used. Either way, the built manager is
                    // stored statically in App.adManager.
                    com.velvovik.mediation.MediationHost provider = builder.getMediation();
                    App.adManager = provider != null ? builder.build(provider)
                            : builder.build(new com.velvovik.internal.services.ActivityProvider(app, null));
                }
                return;
            }
        }
    }

    @Override
    public void invoke(Object value) {
        // Kinds 14, 16, 17 and 18 and the default forward the object captured at construction to
        // the listener passed in. Kind 15 instead reads the player's current value at call time.
        switch (kind) {
            case 14: {
                m1_2 mediaMetadata = (m1_2) target;
                h2_2 listener = (h2_2) value;
                listener.onMediaMetadataChanged(mediaMetadata);
                return;
            }
            case 15: {
                h0_2 player = (h0_2) target;
                ((h2_2) value).onMediaMetadataChanged(player.c.K);
                return;
            }
            case 16: {
                Metadata metadata = (Metadata) target;
                ((h2_2) value).onMetadata(metadata);
                return;
            }
            case 17: {
                d1.p_2 deviceInfo = (d1.p_2) target;
                ((h2_2) value).onDeviceInfoChanged(deviceInfo);
                return;
            }
            case 18: {
                k2.d_2 cues = (k2.d_2) target;
                ((h2_2) value).onCues(cues);
                return;
            }
            default: {
                y2.u_2 videoSize = (y2.u_2) target;
                ((h2_2) value).onVideoSizeChanged(videoSize);
                return;
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Activity activity = (IntegrationPageActivity) target;
        // Each call makes the window draw behind the system bars, then compensates with padding
        // below.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        // The returned insets are the union of the system bars and the display cutout.
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
        Size size;
        // Android 11 and later read the current window bounds; older versions fall back to the
        // default display's metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
            size = new Size(bounds.width(), bounds.height());
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            size = new Size(metrics.widthPixels, metrics.heightPixels);
        }
        // Width is measured in dp after removing the side insets. For example, 1200 px with no
        // insets at density 2.0 gives 600 dp.
        int availableWidth = size.getWidth() - insets.left - insets.right;
        int widthDp = MathKt.roundToInt(availableWidth / displayMetrics.density);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Limit the page to 500dp on wide screens, fill the width otherwise.
        if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            if (widthDp >= 600) {
                // At density 2.0 the 500 dp cap becomes 1000 px; adding 0.5 before the cast rounds
                // to the nearest pixel.
                layoutParams.width = (int) (displayMetrics.density * 500.0F + 0.5F);
                view.setLayoutParams(layoutParams);
            }
        } else if (widthDp < 600) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(layoutParams);
        }
        // The insets become padding and are reported as consumed, so child views receive none.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public void onDefaultDisplayChanged(Display display) {
        switch (kind) {
            case 4:
                m_2.a((m_2) target, display);
                return;
            default: {
                y2.p_2 releaseHelper = (y2.p_2) target;
                if (display != null) {
                    // Stores the frame period in nanoseconds as k and 80 percent of it as l. At 60
                    // Hz, 1e9/60 truncates to 16666666 and l becomes 13333332; multiplying before
                    // dividing keeps the precision.
                    releaseHelper.l = (releaseHelper.k = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
                } else {
                    x2.n_2.f("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                    // Without a display, both values are set to the same fixed constant.
                    releaseHelper.k = -9223372036854775807L;
                    releaseHelper.l = -9223372036854775807L;
                }
                return;
            }
        }
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        com.google.android.material.textfield.k_2 endIconDelegate = (com.google.android.material.textfield.k_2) target;
        TextView editText = endIconDelegate.h;
        // Without an edit text, nothing changes.
        if (editText != null) {
            int inputType = editText.getInputType();
            // Only a non-editable field changes its accessibility importance.
            if (inputType == 0) {
                // The view leaves the accessibility tree while touch exploration is on.
                int importance = enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
                ViewCompat.setImportantForAccessibility(endIconDelegate.d, importance);
            }
        }
    }

    @Override
    public Task then(Object value) {
        // The incoming value is ignored, and the returned task is already complete with the
        // captured result.
        n5.d_2 result = (n5.d_2) target;
        return Tasks.forResult(result);
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        switch (kind) {
            case 1:
                // Kind 1 delegates to the target; every other kind computes a sample index
                // directly.
                return ((com.applovin.exoplayer2.e.p_2) target).a(timeUs);
            default: {
                extractor.StreamMetadata seekMap = (extractor.StreamMetadata) target;
                // The result is clamped to the range 0 to totalSamples - 1. With sampleRate = 44100
                // and timeUs = 500000 this gives 22050 before clamping.
                return e0_2.j(timeUs * seekMap.sampleRate / 1000000L, 0L, seekMap.totalSamples - 1L);
            }
        }
    }

    @Override
    public void a(long contentLength, long bytesDownloaded, long newBytes) {
        com.yandex.mobile.ads.exo.offline.e_2.a((com.yandex.mobile.ads.exo.offline.e_2) target, contentLength, bytesDownloaded, newBytes);
    }

    @Override
    public Object then(Task task) {
        try {
            // An IOException the task failed with is rethrown as is. Other failures surface
            // through getResult as a runtime exception.
            Bundle result = (Bundle) task.getResult(IOException.class);
            if (result == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // A registration_id wins; failing that, an unregistered value is returned as the
            // token. The error field is examined only when both are missing.
            String token = result.getString("registration_id");
            if (token == null) {
                token = result.getString("unregistered");
                if (token == null) {
                    String error = result.getString("error");
                    // The error RST maps to a fixed reset message, and any other error text
                    // becomes the exception message. A bundle with neither is logged with a stack
                    // trace and reported as service not available.
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return token;
        } catch (Throwable thrown) {
            // IOExceptions leave unchecked through sneakyThrow, since this method cannot declare
            // them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void a(Context context) {
        c4_2.a((c4_2) target, context);
    }

    @Override
    public void a(com.my.target.o_2 banner, String url) {
        switch (kind) {
            // The banner is narrowed to the subtype each target expects, so a banner of the other
            // subtype fails at the cast.
            case 3:
                InstreamResearch.a((InstreamResearch) target, (w2_2) banner, url);
                return;
            default:
                w8_2.a((w8_2) target, (z8_2) banner, url);
                return;
        }
    }

    @Override
    public void a(bx0 download, int reason) {
        com.yandex.mobile.ads.exo.offline.c_2.b((com.yandex.mobile.ads.exo.offline.c_2) target, download, reason);
    }

    @Override
    public void a(List list) {
        ((com.my.tracker.obfuscated.q0_2) target).b(list);
    }

    @Override
    public void a(boolean value) {
        switch (kind) {
            case 12:
                o6_2.a((o6_2) target, value);
                return;
            default:
                ((u9_2) target).b(value);
                return;
        }
    }

    @Override
    public void c() {
        ((b4_2) target).c();
    }

    @Override
    public void d() {
        switch (kind) {
            case 7:
                ((e5_2.e_2) target).a();
                return;
            default:
                ((w3_2) target).k();
                return;
        }
    }

    @Override
    public void finish() {
        da_2.a((da_2) target);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        // Content committed through the input connection is handled against the view held as
        // target, and that call's boolean result is returned unchanged.
        return InputConnectionCompat.a((View) target, inputContentInfo, flags, opts);
    }

    @Override
    public void onVisibilityChanged(List visibleViews, List invisibleViews) {
        ei.c((ei) target, visibleViews, invisibleViews);
    }

    @Override
    public void releaseOutputBuffer(i_2 outputBuffer) {
        // Both branches narrow the buffer to k_2, so any other buffer type fails at the cast.
        switch (kind) {
            case 2:
                com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) target, (com.applovin.exoplayer2.i.k_2) outputBuffer);
                return;
            default:
                ((com.applovin.exoplayer2.i.d_2) target).a((com.applovin.exoplayer2.i.k_2) outputBuffer);
                return;
        }
    }

    /** Rethrows a checked exception from a method that does not declare it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged. The method never returns; callers write throw sneakyThrow(x) only so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}

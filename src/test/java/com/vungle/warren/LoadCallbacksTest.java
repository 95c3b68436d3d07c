/*
 * Checks the callback classes around the loader. AdRequestCallback and AdAssetDownloadListener
 * hand their results to an AdLoader through SdkExecutors.backgroundExecutor, and
 * MainThreadAdCallback moves a LoadAdCallback's calls onto the main thread. The AdLoader is built
 * without dependencies, and the test reads what it received from lastResponse, lastFailure and
 * downloadedAssets. Each such read follows a wait on the background executor.
 */
package com.vungle.warren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vungle.warren.downloader.DownloadRequest;
import com.vungle.warren.downloader.DownloadResult;
import com.vungle.warren.error.a_2;
import com.vungle.warren.utility.MainThreadExecutor;
import com.vungle.warren.utility.SdkExecutors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadCallbacksTest {
    private final AdLoader loader = new AdLoader(null, null, null, null, null, null, null, null, null, null);
    private final LoadOperation operation = new LoadOperation("placement-1");

    /**
     * Waits for an empty task on the background executor so that hand-overs queued before it are
     * done.
     */
    private static void drainBackground() throws Exception {
        SdkExecutors.backgroundExecutor.submit(() -> { }).get();
    }

    @Test
    public void requestCallbackHandsResponseAndFailureToTheLoader() throws Exception {
        AdRequestCallback callback = new AdRequestCallback(loader, operation, System.currentTimeMillis());
        com.adcolony.sdk.f0 response = new com.adcolony.sdk.f0("{}");
        callback.onResponse(response);
        drainBackground();
        assertSame(response, loader.lastResponse);

        RuntimeException failure = new RuntimeException("timeout");
        callback.onFailure(failure);
        drainBackground();
        assertSame(failure, loader.lastFailure);
    }

    @Test
    public void downloadListenerHandsOnTheSetWhenTheLastAssetArrives() throws Exception {
        DownloadRequest first = new DownloadRequest("a.mp4");
        DownloadRequest second = new DownloadRequest("b.png");
        // The operation lists the assets it waits for, and the listener counts them down in
        // remainingAssets.
        operation.assetDownloads.addAll(Arrays.asList(first, second));
        AdAssetDownloadListener listener = new AdAssetDownloadListener(loader, operation, null);

        // After the first of two assets nothing is handed on. The second brings remainingAssets to
        // 0, and the loader then receives the whole list in the operation's order, first then
        // second.
        listener.onAssetDownloaded(new DownloadResult(), first);
        drainBackground();
        assertNull(loader.downloadedAssets);
        listener.onAssetDownloaded(new DownloadResult(), second);
        drainBackground();
        assertEquals(Arrays.asList(first, second), loader.downloadedAssets);
        assertEquals(0, listener.remainingAssets.get());
    }

    @Test
    public void mainThreadCallbackForwardsOnTheMainThread() throws Exception {
        List<String> calls = new ArrayList<>();
        LoadAdCallback delegate = new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {
                calls.add("load " + id + " main=" + (Looper.myLooper() == Looper.getMainLooper()));
            }

            @Override
            public void onError(String id, a_2 e) {
                calls.add("error " + id + " " + e.c + " main=" + (Looper.myLooper() == Looper.getMainLooper()));
            }
        };
        MainThreadAdCallback callback = new MainThreadAdCallback(new MainThreadExecutor(), delegate);
        // Called on the main thread, the call goes straight through, so calls already has its
        // entry without any looper idle.
        callback.onAdLoad("p1");
        assertEquals(Arrays.asList("load p1 main=true"), calls);

        // From the background thread both calls are posted to the main looper, so calls still
        // holds one entry when get() returns. Idling the main looper runs them in the order made,
        // each on the main thread, and the error's code 1 is read back from e.c.
        SdkExecutors.backgroundExecutor.submit(() -> {
            callback.onAdLoad("p2");
            callback.onError("p2", new a_2(1));
        }).get();
        assertEquals(1, calls.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("load p1 main=true", "load p2 main=true", "error p2 1 main=true"), calls);
    }
}

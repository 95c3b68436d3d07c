// Stand-in for the Vungle SDK (merged callback runnable, obfuscated). Kind 19: one asset of an AdAssetDownloadListener finished;
// the last one hands the downloaded set to the AdLoader. Kind 21: a load error to the delegate of a
// MainThreadAdCallback.
package com.adcolony.sdk;

import com.vungle.warren.AdAssetDownloadListener;
import com.vungle.warren.MainThreadAdCallback;

public class a_2 implements Runnable {
    private final Object owner;
    private final Object first;
    private final Object second;
    private final int kind;

    public a_2(Object owner, Object first, Object second, int kind, int unused) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 19) {
            AdAssetDownloadListener listener = (AdAssetDownloadListener) owner;
            listener.downloadedAssets.add(first);
            if (listener.remainingAssets.decrementAndGet() <= 0) {
                listener.adLoader.onAssetsDownloaded(listener.request, listener.advertisement, listener.downloadedAssets);
            }
        } else {
            ((MainThreadAdCallback) owner).delegate.onError((String) first, (com.vungle.warren.error.a_2) second);
        }
    }
}

// Stand-in for the Vungle SDK (com.vungle.warren AdLoader): the ad loader. The stand-in keeps the last ad response, request failure
// and finished asset set handed on to it by the load callbacks.
package com.vungle.warren;

import com.vungle.warren.downloader.Downloader;
import com.vungle.warren.persistence.CacheManager;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.utility.ExecutorProvider;
import com.vungle.warren.omsdk.OmInjector;

import java.util.List;

public class AdLoader {
    public volatile Object lastResponse;
    public volatile Throwable lastFailure;
    public volatile List downloadedAssets;

    public AdLoader(ExecutorProvider executors, Repository repository, ApiClient apiClient, CacheManager cacheManager,
                    Downloader downloader, RuntimeSettings settings, StaticApi staticApi, PlacementMonitor placementMonitor,
                    AdSettings adSettings, OmInjector omInjector) {
    }

    public void onAdResponse(LoadOperation operation, Object response) {
        lastResponse = response;
    }

    public void onAdRequestFailed(LoadOperation operation, Throwable failure) {
        lastFailure = failure;
    }

    public void onAssetsDownloaded(LoadOperation operation, Object advertisement, List assets) {
        downloadedAssets = assets;
    }
}

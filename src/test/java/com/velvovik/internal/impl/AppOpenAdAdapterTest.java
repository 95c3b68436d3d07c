package com.velvovik.internal.impl;

import static org.junit.Assert.assertEquals;

import ads.AdError;

import com.velvovik.internal.content.PipelineTestBase;
import com.velvovik.internal.services.Services;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Checks that the app-open adapter loads for a unit id containing a slash and fails with an
 * invalid-configuration error otherwise. Each load also checks that the result is delivered only
 * once.
 */
public class AppOpenAdAdapterTest extends PipelineTestBase {
    final List<String> results = new ArrayList<>();

    String load(String unitId) throws InterruptedException {
        // Each call starts from an empty registry, so build creates a manager on this call's
        // config.
        Services.managers.clear();
        AdsManagerImpl manager = build("{\"providers\":[{\"net\":\"PSVTarget\",\"label\":\"\",\"settings\":\"{}\"}],"
                + "\"appOpenAdUnit\":\"" + unitId + "\"}");
        AppOpenAdAdapter ad = new AppOpenAdAdapter(manager);
        ad.load(activity, error -> results.add(String.valueOf(error)));
        settle();
        // The result is delivered once.
        ad.notifyResult(new AdError(0));
        settle();
        // Removes the last result and reports how many are left, so "null 0" means exactly one
        // result with no error.
        return results.remove(results.size() - 1) + " " + results.size();
    }

    @Test
    public void theAppOpenAdLoadsOnAdMobForAUnitIdWithASlash() throws Exception {
        assertEquals("null 0", load("ca-app-pub-3940256099942544/3419835294"));
        assertEquals("Invalid configuration 0", load("no-slash"));
    }
}

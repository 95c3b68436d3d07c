/*
 * Checks how ServiceLocator builds services. getInstance returns the same locator on every call,
 * and most classes resolve to one instance, built with its dependencies and then cached. Some
 * interface types resolve to the same object as their implementation, PresentationFactory is built
 * anew on every call, and unknown classes are refused. The second and third tests use new
 * ServiceLocator, so they start from an empty cache instead of the one the first test fills.
 */
package com.vungle.warren;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vungle.warren.downloader.ExpiringDownloaderCache;
import com.vungle.warren.persistence.CacheFileLayout;
import com.vungle.warren.persistence.FileLayout;
import com.vungle.warren.tasks.JobRunner;
import com.vungle.warren.utility.ExecutorProvider;
import com.vungle.warren.utility.SdkExecutors;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceLocatorTest {
    @Test
    public void buildsEachServiceOnceAndSharesIt() {
        ServiceLocator locator = ServiceLocator.getInstance(RuntimeEnvironment.getApplication());
        assertSame(locator, ServiceLocator.getInstance(RuntimeEnvironment.getApplication()));

        // The JobRunner interface resolves to a JobScheduler, and asking for JobScheduler itself
        // returns that same object.
        Object runner = locator.getThreadSafe(JobRunner.class);
        assertTrue(runner instanceof JobScheduler);
        assertSame(runner, locator.resolve(JobScheduler.class));
        assertTrue(locator.isInstantiated(JobRunner.class));
        // Dependencies were built and cached on the way.
        assertTrue(locator.isInstantiated(ExecutorProvider.class));
        // ExecutorProvider and SdkExecutors resolve to one shared object.
        assertSame(locator.resolve(ExecutorProvider.class), locator.resolve(SdkExecutors.class));
        assertTrue(locator.resolve(FileLayout.class) instanceof CacheFileLayout);
        // StaticApi maps to the static ServiceLocator.fallbackService instead of an object built
        // here.
        assertTrue(locator.resolve(StaticApi.class) == ServiceLocator.fallbackService);
        ExpiringDownloaderCache cache = (ExpiringDownloaderCache) locator.resolve(
                com.vungle.warren.downloader.DownloaderCache.class);
        // The downloader cache expires entries after 90 days, that is 90 × 86,400,000 =
        // 7,776,000,000 ms.
        assertTrue(cache.expiryMillis == TimeUnit.DAYS.toMillis(90));
    }

    @Test
    public void buildsPresentationFactoriesAnewEachTime() {
        ServiceLocator locator = new ServiceLocator(RuntimeEnvironment.getApplication());
        // Two resolves give two objects, and PresentationFactory is never recorded as
        // instantiated. AdLoader, built along the way, is cached.
        Object first = locator.resolve(PresentationFactory.class);
        assertNotSame(first, locator.resolve(PresentationFactory.class));
        assertFalse(locator.isInstantiated(PresentationFactory.class));
        assertTrue(locator.isInstantiated(AdLoader.class));
    }

    @Test
    public void refusesUnknownClasses() {
        ServiceLocator locator = new ServiceLocator(RuntimeEnvironment.getApplication());
        try {
            // String has no entry, so resolve throws IllegalArgumentException; fail() is reached
            // only if it returns.
            locator.resolve(String.class);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}

/*
 * Provides the SDK's shared services on demand. The constructor only registers one numbered
 * factory per key class, and resolve builds a service the first time it is asked for, resolving
 * its dependencies recursively through the same locator and then caching it by key. Every lookup
 * goes through getServiceClass, which maps a class to the first registered key it can be assigned
 * to, so a subtype finds its key's instance. getInstance keeps one locator per process, built from
 * the first context it sees. Among the instance methods only isInstantiated and getThreadSafe hold
 * the lock; resolve and getServiceClass do not.
 */
package com.vungle.warren;

import android.content.Context;

import com.google.gson.Gson;
import com.vungle.warren.analytics.AnalyticsReporter;
import com.vungle.warren.downloader.AssetDownloader;
import com.vungle.warren.downloader.Downloader;
import com.vungle.warren.downloader.DownloaderCache;
import com.vungle.warren.downloader.ExpiringDownloaderCache;
import com.vungle.warren.locale.LocaleInfo;
import com.vungle.warren.log.LogManager;
import com.vungle.warren.omsdk.OmInjector;
import com.vungle.warren.omsdk.OmTrackerFactory;
import com.vungle.warren.persistence.CacheFileLayout;
import com.vungle.warren.persistence.CacheManager;
import com.vungle.warren.persistence.FileLayout;
import com.vungle.warren.persistence.FilePreferences;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.tasks.JobCreator;
import com.vungle.warren.tasks.JobRunner;
import com.vungle.warren.utility.ExecutorProvider;
import com.vungle.warren.utility.MainThreadExecutor;
import com.vungle.warren.utility.NetworkMonitor;
import com.vungle.warren.utility.SdkExecutors;
import com.vungle.warren.utility.SystemTimeSource;
import com.vungle.warren.utility.TimeSource;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import cache.CachePolicy;
import clock.DefaultJobTimer;
import threading.SdkThreadPoolExecutor;
import tracking.DefaultTracker;
import tracking.Tracker;

public final class ServiceLocator {
    public final Context appContext;
    /**
     * Maps each key class to a ServiceFactory; the factory's id picks the branch of resolve's
     * switch that builds that service.
     */
    public final HashMap factories;
    /**
     * Holds built services by key class and is filled by resolve; the presentation factory is
     * never stored here.
     */
    public final HashMap instances;

    /**
     * Created by the first getInstance call and reused after that.
     */
    public static ServiceLocator instance;
    /**
     * The one object handed out for StaticApi, so every StaticApi lookup gets this same instance.
     */
    public static final FallbackService fallbackService = new FallbackService();
    public static final LazyHolder lazyHolder = new LazyHolder();

    public ServiceLocator(Context context) {
        factories = new HashMap();
        instances = new HashMap();

        // Stores the application context instead of the given one, and that is the context every
        // service built here receives.
        appContext = context.getApplicationContext();

        // Ids 0 to 23 each have a case in resolve, while FileLayout's id 24 has none and is built
        // by the default branch. No service is created here.
        factories.put(JobCreator.class, new ServiceFactory(this, 17));
        factories.put(JobRunner.class, new ServiceFactory(this, 18));
        factories.put(AdLoader.class, new ServiceFactory(this, 19));
        factories.put(Downloader.class, new ServiceFactory(this, 20));
        factories.put(ApiClient.class, new ServiceFactory(this, 21));
        factories.put(Repository.class, new ServiceFactory(this, 22));
        factories.put(LogManager.class, new ServiceFactory(this, 23));
        factories.put(FileLayout.class, new ServiceFactory(this, 24));
        factories.put(CacheManager.class, new ServiceFactory(this, 0));
        factories.put(Tracker.class, new ServiceFactory(this, 1));
        factories.put(ExecutorProvider.class, new ServiceFactory(this, 2));
        factories.put(RuntimeSettings.class, new ServiceFactory(this, 3));
        factories.put(StaticApi.class, new ServiceFactory(this, 4));
        factories.put(PresentationFactory.class, new ServiceFactory(this, 5));
        factories.put(DownloaderCache.class, new ServiceFactory(this, 6));
        factories.put(PlacementMonitor.class, new ServiceFactory(this, 7));
        factories.put(TimeSource.class, new ServiceFactory(this, 8));
        factories.put(AdSettings.class, new ServiceFactory(this, 9));
        factories.put(OmInjector.class, new ServiceFactory(this, 10));
        factories.put(OmTrackerFactory.class, new ServiceFactory(this, 11));
        factories.put(JobRunnerClient.class, new ServiceFactory(this, 12));
        factories.put(FilePreferences.class, new ServiceFactory(this, 13));
        factories.put(Gson.class, new ServiceFactory(this, 14));
        factories.put(LocaleInfo.class, new ServiceFactory(this, 15));
        factories.put(RequestInfoBuilder.class, new ServiceFactory(this, 16));
    }

    /**
     * Synchronized on the class so two concurrent first calls cannot build two locators; the
     * context passed on later calls is ignored.
     */
    public static synchronized ServiceLocator getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceLocator(context);
        }
        return instance;
    }

    /**
     * Checks the cache only and builds nothing. An unregistered class throws
     * IllegalArgumentException, and PresentationFactory always reports false because it is never
     * cached.
     */
    public final synchronized boolean isInstantiated(Class key) {
        return instances.containsKey(getServiceClass(key));
    }

    /**
     * Holds the locator's lock for the whole recursive build, so two threads calling this cannot
     * both construct and cache the same service.
     */
    public final synchronized Object getThreadSafe(Class key) {
        return resolve(key);
    }

    /**
     * Returns the registered key class that the given class can be assigned to.
     */
    public final Class getServiceClass(Class key) {
        // Scans the HashMap keys, whose order is not registration order. JobScheduler.class, for
        // example, matches the JobRunner key because JobScheduler implements JobRunner. If a class
        // fits several keys, the first one the map yields wins.
        for (Class cls : (Set<Class>) factories.keySet()) {
            if (cls.isAssignableFrom(key)) {
                return cls;
            }
        }
        // Reached when no registered key equals the requested class or is a supertype of it.
        throw new IllegalArgumentException("Unknown dependency for " + key);
    }

    public final Object resolve(Class key) {
        Class cls = getServiceClass(key);

        // A hit means the service was built earlier and is returned unchanged.
        Object result = instances.get(cls);
        if (result == null) {
            Factory factory = (Factory) factories.get(cls);
            if (factory == null) {
                throw new IllegalArgumentException("Unknown class");
            }
            // Every value the constructor registers is a ServiceFactory, so this cast holds for
            // all keys.
            ServiceFactory serviceFactory = (ServiceFactory) factory;
            int id = serviceFactory.id;
            // Each factory was built with this locator, so nested resolve calls share the same
            // caches.
            ServiceLocator locator = serviceFactory.locator;

            // Each case first resolves its dependencies, which caches them, and then constructs
            // the service. Because caching happens only after construction, a dependency cycle
            // among cases would recurse until the stack overflows.
            switch (id) {
                case 0: {
                    FilePreferences preferences = (FilePreferences) locator.resolve(FilePreferences.class);
                    result = new CacheManager(locator.appContext, preferences);
                    break;
                }
                case 1: {
                    // The result is discarded. The call only makes sure the ExecutorProvider entry
                    // is built and cached before a static executor on SdkExecutors is read, a
                    // pattern repeated in other cases.
                    locator.resolve(ExecutorProvider.class);
                    Repository repository = (Repository) locator.resolve(Repository.class);
                    SdkThreadPoolExecutor executor = SdkExecutors.trackerExecutor;
                    TimeSource timeSource = (TimeSource) locator.resolve(TimeSource.class);
                    result = new DefaultTracker(locator.appContext, repository, executor, timeSource);
                    break;
                }
                case 2:
                    // The ExecutorProvider key is served by an SdkExecutors instance.
                    result = new SdkExecutors();
                    break;
                case 3:
                    result = new RuntimeSettings();
                    break;
                case 4:
                    result = fallbackService;
                    break;
                // Its dependencies are cached as usual, even though the factory it returns is not.
                case 5: {
                    AdLoader adLoader = (AdLoader) locator.resolve(AdLoader.class);
                    StaticApi staticApi = (StaticApi) locator.resolve(StaticApi.class);
                    Repository repository = (Repository) locator.resolve(Repository.class);
                    ApiClient apiClient = (ApiClient) locator.resolve(ApiClient.class);
                    JobRunner jobRunner = (JobRunner) locator.resolve(JobRunner.class);
                    OmTrackerFactory omTrackerFactory = (OmTrackerFactory) locator.resolve(OmTrackerFactory.class);
                    locator.resolve(ExecutorProvider.class);
                    SdkThreadPoolExecutor executor = SdkExecutors.presentationExecutor;
                    result = new DefaultPresentationFactory(adLoader, staticApi, repository, apiClient, jobRunner, omTrackerFactory, executor);
                    break;
                }
                case 6: {
                    CacheManager cacheManager = (CacheManager) locator.resolve(CacheManager.class);
                    com.adcolony.sdk.f0 cacheAdapter = new com.adcolony.sdk.f0(cacheManager);
                    RuntimeSettings settings = (RuntimeSettings) locator.resolve(RuntimeSettings.class);
                    CachePolicy policy = new CachePolicy(cacheManager, settings);
                    // Cached downloads expire after 90 days, which is 7,776,000,000 milliseconds.
                    long expiry = TimeUnit.DAYS.toMillis(90L);
                    result = new ExpiringDownloaderCache(cacheManager, cacheAdapter, policy, expiry);
                    break;
                }
                case 7: {
                    Repository repository = (Repository) locator.resolve(Repository.class);
                    // NetworkMonitor comes from its own getInstance and not from this locator, so
                    // it has no key here.
                    NetworkMonitor networkMonitor = NetworkMonitor.getInstance(locator.appContext);
                    result = new PlacementMonitor(repository, networkMonitor);
                    break;
                }
                case 8:
                    result = new SystemTimeSource();
                    break;
                case 9:
                    result = new AdSettings();
                    break;
                case 10:
                    result = new OmInjector(locator.appContext);
                    break;
                case 11:
                    result = new OmTrackerFactory();
                    break;
                // Wraps whichever JobRunner is cached, and case 18 builds that runner as a
                // JobScheduler.
                case 12: {
                    JobRunner jobRunner = (JobRunner) locator.resolve(JobRunner.class);
                    result = new JobRunnerClient(jobRunner);
                    break;
                }
                case 13: {
                    locator.resolve(ExecutorProvider.class);
                    SdkThreadPoolExecutor executor = SdkExecutors.ioExecutor;
                    result = new FilePreferences(locator.appContext, executor);
                    break;
                }
                case 14:
                    result = new Gson();
                    break;
                case 15:
                    result = new LocaleInfo();
                    break;
                case 16: {
                    Repository repository = (Repository) locator.resolve(Repository.class);
                    TimeSource timeSource = (TimeSource) locator.resolve(TimeSource.class);
                    LocaleInfo localeInfo = (LocaleInfo) locator.resolve(LocaleInfo.class);
                    Tracker tracker = (Tracker) locator.resolve(Tracker.class);
                    Gson gson = (Gson) locator.resolve(Gson.class);
                    SdkExecutors executors = (SdkExecutors) locator.resolve(SdkExecutors.class);
                    result = new RequestInfoBuilder(repository, timeSource, localeInfo, tracker, gson, executors);
                    break;
                }
                case 17: {
                    Repository repository = (Repository) locator.resolve(Repository.class);
                    FileLayout fileLayout = (FileLayout) locator.resolve(FileLayout.class);
                    ApiClient apiClient = (ApiClient) locator.resolve(ApiClient.class);
                    // Resolving ApiClient and Repository again returns the cached objects, so the
                    // reporter shares them with the JobCreator. The AnalyticsReporter itself is
                    // built here and never registered.
                    ApiClient reporterApiClient = (ApiClient) locator.resolve(ApiClient.class);
                    Repository reporterRepository = (Repository) locator.resolve(Repository.class);
                    AnalyticsReporter reporter = new AnalyticsReporter(reporterApiClient, reporterRepository);
                    AdLoader adLoader = (AdLoader) locator.resolve(AdLoader.class);
                    LogManager logManager = (LogManager) locator.resolve(LogManager.class);
                    result = new JobCreator(repository, fileLayout, apiClient, reporter, adLoader, logManager);
                    break;
                }
                case 18: {
                    // JobCreator needs AdLoader, so a first JobRunner request also creates the
                    // loader and most of its dependencies.
                    JobCreator jobCreator = (JobCreator) locator.resolve(JobCreator.class);
                    locator.resolve(ExecutorProvider.class);
                    SdkThreadPoolExecutor executor = SdkExecutors.jobExecutor;
                    // A new timer for each scheduler, not a shared service.
                    DefaultJobTimer jobTimer = new DefaultJobTimer();
                    NetworkMonitor networkMonitor = NetworkMonitor.getInstance(locator.appContext);
                    // Cached under the JobRunner key, so requests for JobRunner or for
                    // JobScheduler both return this scheduler.
                    result = new JobScheduler(jobCreator, executor, jobTimer, networkMonitor);
                    break;
                }
                case 19: {
                    ExecutorProvider executorProvider = (ExecutorProvider) locator.resolve(ExecutorProvider.class);
                    Repository repository = (Repository) locator.resolve(Repository.class);
                    ApiClient apiClient = (ApiClient) locator.resolve(ApiClient.class);
                    CacheManager cacheManager = (CacheManager) locator.resolve(CacheManager.class);
                    Downloader downloader = (Downloader) locator.resolve(Downloader.class);
                    RuntimeSettings settings = (RuntimeSettings) locator.resolve(RuntimeSettings.class);
                    StaticApi staticApi = (StaticApi) locator.resolve(StaticApi.class);
                    PlacementMonitor placementMonitor = (PlacementMonitor) locator.resolve(PlacementMonitor.class);
                    AdSettings adSettings = (AdSettings) locator.resolve(AdSettings.class);
                    OmInjector omInjector = (OmInjector) locator.resolve(OmInjector.class);
                    // AdLoader pulls in ten services, so the first AdLoader request builds most of
                    // the graph, including Downloader, ApiClient and Repository.
                    result = new AdLoader(executorProvider, repository, apiClient, cacheManager, downloader, settings, staticApi, placementMonitor, adSettings, omInjector);
                    break;
                }
                case 20: {
                    DownloaderCache downloaderCache = (DownloaderCache) locator.resolve(DownloaderCache.class);
                    // The timeout is a static value on AssetDownloader, not a resolved setting.
                    long timeout = AssetDownloader.timeout;
                    NetworkMonitor networkMonitor = NetworkMonitor.getInstance(locator.appContext);
                    locator.resolve(ExecutorProvider.class);
                    SdkThreadPoolExecutor executor = SdkExecutors.downloaderExecutor;
                    // This second resolve of ExecutorProvider hits the cache and creates nothing
                    // new.
                    locator.resolve(ExecutorProvider.class);
                    MainThreadExecutor uiExecutor = SdkExecutors.uiExecutor;
                    result = new AssetDownloader(downloaderCache, timeout, networkMonitor, executor, uiExecutor);
                    break;
                }
                case 21: {
                    CacheManager cacheManager = (CacheManager) locator.resolve(CacheManager.class);
                    Repository repository = (Repository) locator.resolve(Repository.class);
                    OmInjector omInjector = (OmInjector) locator.resolve(OmInjector.class);
                    Tracker tracker = (Tracker) locator.resolve(Tracker.class);
                    result = new ApiClient(locator.appContext, cacheManager, repository, omInjector, tracker);
                    break;
                }
                case 22: {
                    locator.resolve(ExecutorProvider.class);
                    FileLayout fileLayout = (FileLayout) locator.resolve(FileLayout.class);
                    SdkThreadPoolExecutor executor = SdkExecutors.ioExecutor;
                    MainThreadExecutor uiExecutor = SdkExecutors.uiExecutor;
                    // Repository depends on FileLayout, which in turn needs CacheManager and then
                    // FilePreferences, so all of these are built before it.
                    result = new Repository(locator.appContext, fileLayout, executor, uiExecutor);
                    break;
                }
                case 23: {
                    locator.resolve(ExecutorProvider.class);
                    CacheManager cacheManager = (CacheManager) locator.resolve(CacheManager.class);
                    ApiClient apiClient = (ApiClient) locator.resolve(ApiClient.class);
                    // The logger gets its own executor, separate from the io executor used by
                    // Repository and FilePreferences.
                    SdkThreadPoolExecutor executor = SdkExecutors.loggerExecutor;
                    FilePreferences preferences = (FilePreferences) locator.resolve(FilePreferences.class);
                    result = new LogManager(locator.appContext, cacheManager, apiClient, executor, preferences);
                    break;
                }
                // Among the registered ids, only 24 (FileLayout) lands here.
                default: {
                    CacheManager cacheManager = (CacheManager) locator.resolve(CacheManager.class);
                    result = new CacheFileLayout(cacheManager);
                    break;
                }
            }

            // Presentation factories are created anew on every request and never cached
            if (id != 5) {
                // Stored under the key class rather than the requested one, so a later lookup by
                // any class assignable to that key finds this entry.
                instances.put(cls, result);
            }
        }
        return result;
    }
}

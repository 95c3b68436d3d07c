// Stand-in for the Vungle SDK (com.vungle.warren.utility): the SDK's executors, one single-thread pool each, and the main-looper one.
package com.vungle.warren.utility;

import threading.SdkThreadPoolExecutor;

public class SdkExecutors implements ExecutorProvider {
    public static final SdkThreadPoolExecutor backgroundExecutor = new SdkThreadPoolExecutor("vng_bg");
    public static final SdkThreadPoolExecutor trackerExecutor = new SdkThreadPoolExecutor("vng_tracker");
    public static final SdkThreadPoolExecutor presentationExecutor = new SdkThreadPoolExecutor("vng_present");
    public static final SdkThreadPoolExecutor ioExecutor = new SdkThreadPoolExecutor("vng_io");
    public static final SdkThreadPoolExecutor jobExecutor = new SdkThreadPoolExecutor("vng_jr");
    public static final SdkThreadPoolExecutor downloaderExecutor = new SdkThreadPoolExecutor("vng_dl");
    public static final SdkThreadPoolExecutor loggerExecutor = new SdkThreadPoolExecutor("vng_log");
    public static final MainThreadExecutor uiExecutor = new MainThreadExecutor();
}

package ads;

/** An ad shown when the app is opened. */
public abstract class AppOpenAd {
    /** Loads the ad; callback hears the result once (a null error when loaded). */
    public abstract void load(android.content.Context context, callbacks.AppOpenLoadCallback callback);
}

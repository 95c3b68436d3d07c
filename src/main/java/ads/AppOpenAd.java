package ads;

/** An ad shown when the app is opened. */
public abstract class AppOpenAd {
}

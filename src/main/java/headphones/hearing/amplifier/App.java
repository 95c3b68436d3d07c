package headphones.hearing.amplifier;

import android.app.Application;

/** The application: the manifest starts it before any screen. */
public class App extends Application {
    /** The ad manager; a_2's App branch stores it once billing says ads are shown. */
    public static com.cleversolutions.ads.AdsManager adManager;

    @Override
    public void onCreate() {
        super.onCreate();
    }
}

// Stand-in for the Vungle SDK (tracker, renamed): the default tracker.
package tracking;

import android.content.Context;

import com.vungle.warren.persistence.Repository;
import com.vungle.warren.utility.TimeSource;

import threading.SdkThreadPoolExecutor;

public class DefaultTracker implements Tracker {
    public DefaultTracker(Context context, Repository repository, SdkThreadPoolExecutor executor, TimeSource timeSource) {
    }
}

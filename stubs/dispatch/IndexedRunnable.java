// Stand-in for the Vungle SDK (merged callback runnable, renamed): hands a load result on. Kind 11: the ad request failed, kind 12:
// the ad request answered (both to the AdLoader of an AdRequestCallback); kind 15: an ad loaded (to the
// delegate of a MainThreadAdCallback).
package dispatch;

import com.vungle.warren.AdRequestCallback;
import com.vungle.warren.MainThreadAdCallback;

public class IndexedRunnable implements Runnable {
    private final Object owner;
    private final Object arg;
    private final int kind;

    public IndexedRunnable(Object owner, Object arg, int kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11: {
                AdRequestCallback callback = (AdRequestCallback) owner;
                callback.adLoader.onAdRequestFailed(callback.request, (Throwable) arg);
                break;
            }
            case 12: {
                AdRequestCallback callback = (AdRequestCallback) owner;
                callback.adLoader.onAdResponse(callback.request, arg);
                break;
            }
            default:
                ((MainThreadAdCallback) owner).delegate.onAdLoad((String) arg);
                break;
        }
    }
}

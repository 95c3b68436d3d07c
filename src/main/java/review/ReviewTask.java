package review;

import app.promo.LoadCallback;

/** What waits for a single image load (SingleCallbackTarget). */
public interface ReviewTask extends LoadCallback {
}

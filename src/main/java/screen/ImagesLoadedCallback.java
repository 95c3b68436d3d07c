package screen;

import app.promo.LoadCallback;

/** What waits for a group of image loads (CountingCallbackTarget). */
public interface ImagesLoadedCallback extends LoadCallback {
}

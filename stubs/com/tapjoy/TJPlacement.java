// Stand-in for the Tapjoy SDK's placement: a content request answers on the main looper with
// content for a non-empty name (else error 204, no content); showing it calls the listeners set.
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;

public class TJPlacement {
    private static final Handler main = new Handler(Looper.getMainLooper());

    private final String name;
    private final TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;
    private boolean available;

    public TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public void setVideoListener(TJPlacementVideoListener listener) {
        videoListener = listener;
    }

    public void requestContent() {
        main.post(() -> {
            if (name == null || name.isEmpty()) {
                listener.onRequestFailure(this, new TJError(204, "No content available"));
                return;
            }
            available = true;
            listener.onRequestSuccess(this);
            listener.onContentReady(this);
        });
    }

    public boolean isContentAvailable() {
        return available;
    }

    public boolean isContentReady() {
        return available;
    }

    public void showContent() {
        if (!available) return;
        available = false;
        // Nothing is displayed in this stub, and every callback follows in one post, whereas
        // Tapjoy opens its own full-screen content and reports dismiss only when the user closes
        // it.
        main.post(() -> {
            listener.onContentShow(this);
            if (videoListener != null) {
                videoListener.onVideoStart(this);
                videoListener.onVideoComplete(this);
            }
            listener.onContentDismiss(this);
        });
    }
}

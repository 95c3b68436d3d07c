// Stand-in for AppLovin SDK (com.applovin.sdk.AppLovinAdVideoPlaybackListener): video playback events (the
// project passes none).
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}

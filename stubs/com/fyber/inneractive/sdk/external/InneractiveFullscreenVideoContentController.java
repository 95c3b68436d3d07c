// Stand-in for DT Exchange SDK (com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController):
// plays the video part of a full-screen ad.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController {
}

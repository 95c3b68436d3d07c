// Stand-in for Mintegral SDK: com.mbridge.msdk.out.Campaign (the ad a native click reports).
package com.mbridge.msdk.out;

public class Campaign {
}

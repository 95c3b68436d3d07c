// Stand-in for Unity Ads SDK (com.unity3d.services.banners.BannerErrorCode): kinds of banner load failure.
package com.unity3d.services.banners;

public enum BannerErrorCode {
    NO_FILL
}

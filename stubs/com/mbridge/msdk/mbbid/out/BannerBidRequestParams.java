// Stand-in for the Mintegral SDK (com.mbridge.msdk.mbbid.out.BannerBidRequestParams): a banner bid's placement, unit, floor and size.
package com.mbridge.msdk.mbbid.out;

public class BannerBidRequestParams {
    final String placementId;
    final String unitId;
    final String floor;

    /**
     * Width and height are not kept in this stub, so no bid depends on them.
     */
    public BannerBidRequestParams(String placementId, String unitId, String floor, int width, int height) {
        this.placementId = placementId;
        this.unitId = unitId;
        this.floor = floor;
    }
}

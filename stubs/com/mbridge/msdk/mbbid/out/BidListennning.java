// Stand-in for the Mintegral SDK (com.mbridge.msdk.mbbid.out.BidListennning): told how a bid request ended.
package com.mbridge.msdk.mbbid.out;

public interface BidListennning {
    void onFailed(String message);

    void onSuccessed(BidResponsed response);
}

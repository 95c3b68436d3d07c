// Stand-in for a myTarget SDK internal (obfuscated): an ad's load configuration.
package com.my.target;

public class j_2 {
    public String bidId;
    public boolean refreshAd = true;
    public int cachePolicy;

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public void setRefreshAd(boolean refreshAd) {
        this.refreshAd = refreshAd;
    }

    public void setCachePolicy(int cachePolicy) {
        this.cachePolicy = cachePolicy;
    }
}

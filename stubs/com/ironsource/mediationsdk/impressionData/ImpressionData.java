// Stand-in for the IronSource SDK's ImpressionData: revenue and the network that served it.
package com.ironsource.mediationsdk.impressionData;

/**
 * This stub keeps five fields; IronSource's ImpressionData has more getters, such as getCountry
 * and getPlacement.
 */
public class ImpressionData {
    private final String auctionId;
    private final String adNetwork;
    private final String instanceName;
    private final Double revenue;
    private final String precision;

    public ImpressionData(String auctionId, String adNetwork, String instanceName, Double revenue, String precision) {
        this.auctionId = auctionId;
        this.adNetwork = adNetwork;
        this.instanceName = instanceName;
        this.revenue = revenue;
        this.precision = precision;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public Double getRevenue() {
        return revenue;
    }

    public String getPrecision() {
        return precision;
    }
}

// Stands in for com.singular.sdk.SingularAdData (Singular analytics SDK, not served here).
package com.singular.sdk;

/** One ad revenue report. */
public final class SingularAdData {

    final String adPlatform;
    final String currency;
    final double revenue;
    String adUnitId;
    String networkName;

    public SingularAdData(String adPlatform, String currency, double revenue) {
        this.adPlatform = adPlatform;
        this.currency = currency;
        this.revenue = revenue;
    }

    public SingularAdData withAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public SingularAdData withNetworkName(String networkName) {
        this.networkName = networkName;
        return this;
    }

    @Override
    public String toString() {
        return adPlatform + " " + revenue + " " + currency + " unit=" + adUnitId + " network=" + networkName;
    }
}

// Stands in for com.google.android.gms.ads.ResponseInfo (Google Mobile Ads SDK, not served here).
package com.google.android.gms.ads;

/** Which adapter served an ad. */
public final class ResponseInfo {

    private final String mediationAdapterClassName;

    public ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }
}

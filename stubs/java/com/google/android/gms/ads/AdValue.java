// Stands in for com.google.android.gms.ads.AdValue (Google Mobile Ads SDK, not served here).
package com.google.android.gms.ads;

/** The revenue of one paid event, in micros of the currency. */
public final class AdValue {

    private final String currencyCode;
    private final long valueMicros;

    public AdValue(String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}

// Stands in for com.google.android.gms.ads.admanager.AdManagerAdRequest (Google Mobile Ads SDK, not served here).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

import java.util.Collections;

/** An ad request for Ad Manager units; with the stand-in it behaves as a plain AdRequest. */
public final class AdManagerAdRequest extends AdRequest {

    private AdManagerAdRequest() {
        super(Collections.emptyMap());
    }

    public static final class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}

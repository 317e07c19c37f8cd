// Stands in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served here).
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** An ad request. The stand-in serves placeholder ads, so the request only carries its extras. */
public class AdRequest {

    final Map<Class<?>, Bundle> networkExtras;

    protected AdRequest(Map<Class<?>, Bundle> networkExtras) {
        this.networkExtras = Collections.unmodifiableMap(new HashMap<>(networkExtras));
    }

    public static class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        /** Extras meant for one mediation adapter, e.g. consent flags such as "npa" or "rdp". */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(networkExtras);
        }
    }
}

// Stands in for com.google.ads.mediation.admob.AdMobAdapter (Google Mobile Ads SDK, not served here).
package com.google.ads.mediation.admob;

/** The AdMob adapter; the app only uses its class as the key for network extras. */
public final class AdMobAdapter {
}

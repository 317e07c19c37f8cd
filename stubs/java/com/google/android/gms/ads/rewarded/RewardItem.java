// Stands in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads SDK, not served here).
package com.google.android.gms.ads.rewarded;

/** The reward a rewarded ad grants once watched. */
public interface RewardItem {
    int getAmount();

    String getType();
}

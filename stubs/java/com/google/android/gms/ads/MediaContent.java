// Stands in for com.google.android.gms.ads.MediaContent (Google Mobile Ads SDK, not served here).
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/** A native ad's main media: here always a still image. */
public interface MediaContent {
    Drawable getMainImage();
}

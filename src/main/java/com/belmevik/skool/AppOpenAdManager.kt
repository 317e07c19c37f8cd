package com.belmevik.skool

import android.app.Application

/**
 * Holds only the listener interface; the application argument is not stored.
 */
class AppOpenAdManager(myApplication: Application) {

    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
        fun onAdNotAvailable()
        fun onLoaderDismiss()
    }
}

package com.belmevik.skool.common

import android.app.Activity
import android.content.Intent

/**
 * Shares plain text through the system chooser, so the user picks the app.
 */
class ShareOnSocialMedia private constructor(private val activity: Activity) {

    fun shareChooseMultipleOption(text: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        activity.startActivity(Intent.createChooser(sendIntent, "Share via"))
    }

    companion object {
        fun get(activity: Activity): ShareOnSocialMedia = ShareOnSocialMedia(activity)
    }
}

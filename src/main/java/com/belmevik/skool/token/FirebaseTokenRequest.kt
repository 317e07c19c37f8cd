package com.belmevik.skool.token

/**
 * App-launch record: the device the app was launched on.
 */
data class FirebaseTokenRequest(
    var device_id: String? = null
)

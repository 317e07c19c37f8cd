package com.belmevik.skool.token

/**
 * Reply to the app-launch record; all fields nullable.
 */
data class FirebaseTokenResponse(
    val status: String? = null,
    val status_code: Int? = null,
    val message: String? = null
)

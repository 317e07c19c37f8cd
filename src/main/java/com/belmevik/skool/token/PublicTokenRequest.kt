package com.belmevik.skool.token

/**
 * OAuth 2.0 client-credentials request; every field defaults to null and is set by the caller.
 */
data class PublicTokenRequest(
    var client_id: String? = null,
    var client_secret: String? = null,
    var scope: String? = null,
    var grant_type: String? = null
)

/*
 * Plain holder for an access token and its expiry time, both nullable.
 */
package com.belmevik.skool.utils

data class TokenResponse(
    val expires_in: Int?,
    val access_token: String?,
)

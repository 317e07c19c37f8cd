/*
 * Holds an optional status text and numeric status code, both defaulting to null.
 */
package com.belmevik.skool.response

data class IpResponse(
    val status: String? = null,
    val status_code: Int? = null
)

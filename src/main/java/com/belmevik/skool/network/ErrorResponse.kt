package com.belmevik.skool.network

import com.google.gson.annotations.SerializedName

/**
 * The server's error body. Every field is nullable, since a failing server may send any subset.
 */
data class ErrorResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("status_code") val status_code: Int? = null,
    @SerializedName("message") val message: String? = null
)

package com.belmevik.skool.network

/**
 * Outcome of one API call: the parsed body, the server's error body, or a network failure.
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class GenericError(val error: ErrorResponse? = null) : ResultWrapper<Nothing>()
    data class NetworkError(val message: String? = null) : ResultWrapper<Nothing>()
}

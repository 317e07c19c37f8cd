/*
 * Holds an API error reply: a status, a numeric status code and a message, each nullable and null
 * by default.
 */
package com.belmevik.skool.exception.response

data class ApiExceptionResponse(
    val status: String? = null,
    var status_code: Int? = null,
    val message: String? = null
)

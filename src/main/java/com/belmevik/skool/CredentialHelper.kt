package com.belmevik.skool

/**
 * Analytics SDK keys. These are placeholders, as the other keys in the tree are.
 */
object CredentialHelper {
    fun singularAppKey(): String = "SINGULAR_APP_KEY_PLACEHOLDER"

    fun singularSecretKey(): String = "SINGULAR_SECRET_KEY_PLACEHOLDER"
}

package com.belmevik.skool.notification

/**
 * When no status is given it defaults to 2.
 */
data class NotificationModel(
    val json: String,
    var status: Int? = 2,
    val createdTime: String
)

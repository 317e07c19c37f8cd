package com.belmevik.skool.notification

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by their serialized key names. Every field is nullable and defaults to null,
 * so a key missing from the payload stays null.
 */
data class AppNotificationDataModel(
    @SerializedName("type") var type: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("param_1") var param_1: Any? = null,
    @SerializedName("param_2") var param_2: Any? = null,
    @SerializedName("param_3") var param_3: Any? = null,
    @SerializedName("param_4") var param_4: Any? = null,
    @SerializedName("param_5") var param_5: Any? = null
)

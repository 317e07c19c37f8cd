/*
 * Carries a name, birth details, guest_id and ga_id as optional strings, with parceling generated
 * by @Parcelize.
 */
package com.belmevik.skool.matchmaking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonFormRequest(

    val name: String? = null,

    val birth_date: String? = null,

    val birth_time: String? = null,

    val birth_place: String? = null,

    val guest_id: String? = null,

    val ga_id: String? = null,

) : Parcelable

/*
 * Holds one rating record returned inside the rating response; every field may be null, and
 * Parcelable lets it cross Android components.
 */
package com.belmevik.skool.Rating

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Rating(var guest_id: String?,
                  var instance: String?,
                  var feedback: String?,
                  var rating_number: Int?,
                  var updated_at: String?,
                  var created_at: String?,
                  var id: Int?) : Parcelable

/*
 * Envelope returned by the rating call: status fields, a message, and a non-null nested Response.
 */
package com.belmevik.skool.Rating

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingResponse(var status: String?,
                          var status_code: Int?,
                          var message: String?,
                          var response: Response
) : Parcelable

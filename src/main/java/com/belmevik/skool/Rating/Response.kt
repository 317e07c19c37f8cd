/*
 * Wraps the rating record, which may be null, inside RatingResponse.
 */
package com.belmevik.skool.Rating

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Response(var rating: Rating?
) : Parcelable

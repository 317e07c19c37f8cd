/*
 * Pairs an optional question and answer with gpt_id, which defaults to -1.
 */
package com.belmevik.skool.matchmaking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonGPT(
    val question: String? = null,
    val answer: String? = null,
    val gpt_id: Int?=-1,
) : Parcelable

package com.belmevik.skool.matchmaking.model

/**
 * Request body for the mole/birthmark reading: the chosen type ("Mole" or "Birthmark"), the body
 * part from R.array.body_parts, and the guest and GA ids.
 */
data class MoleInterpretationRequest(
    val type: String? = null,
    val body_part: String? = null,
    val guest_id: String? = null,
    val ga_id: String? = null
)

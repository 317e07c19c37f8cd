/*
 * Carries a question string with guest_id and ga_id, each defaulting to null.
 */
package com.belmevik.skool.category.model

data class QuestionRequest(
    val question: String? = null,
    val guest_id: String? = null,
    val ga_id: String? = null,
)

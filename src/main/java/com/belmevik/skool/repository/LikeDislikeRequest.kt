/*
 * Plain request body with nullable fields for a like or dislike on a topic.
 */
package com.belmevik.skool.repository

data class LikeDislikeRequest(
    var guest_id: String? = null,
    var topic_id: Int? = null,
    var expression_type: Int? = null
)

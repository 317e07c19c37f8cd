/*
 * Body of the rating call; every field defaults to null.
 */
package com.belmevik.skool.Rating

data class RatingRequest(
    var guest_id:String?=null,
    var instance:String?=null,
    var rating_number:Int?=null,
    var feedback:String?=null)

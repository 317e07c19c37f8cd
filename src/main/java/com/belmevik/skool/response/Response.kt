/*
 * Carries like and dislike counts with their ids, guest id and timestamps, and lets Android pass
 * them through a Parcel. The parcel holds no field names, so writeToParcel and
 * Creator.createFromParcel must keep the same order, field for field. It is also written and read
 * embedded inside LikeDislikeResponse.
 */
package com.belmevik.skool.response

import android.os.Parcel
import android.os.Parcelable

data class Response(var id: Int?,
                    var topic_id: Int?,
                    var no_of_likes: Int?,
                    var no_of_dislikes: Int?,
                    var guest_id: String?,
                    var created_at: String?,
                    var updated_at: String?): Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Response> = Creator()
    }

    class Creator : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel): Response {
            // Each of the four ints reads a flag first, then reads the value only when the flag is
            // non-zero. An id of 5 is stored as 1, 5 and read back as 5. A null id is stored as 0
            // and reads back as null, using up one int.
            return Response(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable int is written as a presence flag, followed by the value when present
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val topicId = topic_id
        if (topicId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topicId)
        }
        val noOfLikes = no_of_likes
        if (noOfLikes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noOfLikes)
        }
        val noOfDislikes = no_of_dislikes
        if (noOfDislikes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noOfDislikes)
        }
        // The strings are written directly, since writeString accepts null.
        parcel.writeString(guest_id)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)

    }

}

/*
 * Carries a status, an optional status code, a message and a nested Response, and lets Android
 * pass it through a Parcel. writeToParcel and Creator.createFromParcel must keep the same field
 * order: status, the status code flag and value, message, then the nested Response's own fields.
 */
package com.belmevik.skool.response

import android.os.Parcel
import android.os.Parcelable

data class LikeDislikeResponse(var status: String?,
                               var status_code: Int?,
                               var message: String?,
                               var response: Response): Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<LikeDislikeResponse> = Creator()
    }

    class Creator : Parcelable.Creator<LikeDislikeResponse> {
        override fun createFromParcel(parcel: Parcel): LikeDislikeResponse {
            // Reads fields back in write order. The nested Response is read from the same parcel
            // position, which matches writeToParcel calling response.writeToParcel inline.
            return LikeDislikeResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                Response.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<LikeDislikeResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        // A nullable int is written as a presence flag, followed by the value when present
        val statusCode = status_code
        if (statusCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusCode)
        }
        parcel.writeString(message)
        response.writeToParcel(parcel, flags)
    }

}

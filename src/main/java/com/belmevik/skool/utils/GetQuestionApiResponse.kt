/*
 * Carries a question API reply (a status string, an optional numeric code, a message and a nested
 * question list) and writes it into an Android Parcel. writeToParcel and CREATOR must write and
 * read the fields in exactly the same order.
 */
package com.belmevik.skool.utils

import android.os.Parcel
import android.os.Parcelable

data class GetQuestionApiResponse(
    var status: String?,
    var status_code: Int?,
    var message: String?,
    var response : Response
) : Parcelable {
    companion object {
       @JvmField val CREATOR = object : Parcelable.Creator<GetQuestionApiResponse> {
            override fun createFromParcel(parcel: Parcel): GetQuestionApiResponse {
                return GetQuestionApiResponse(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    Response.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<GetQuestionApiResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(status)
        // Presence marker followed by the value when status_code is set
        val statusCode = status_code
        if (statusCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusCode)
        }
        parcel.writeString(message)
        response.writeToParcel(parcel,flag)
    }
}

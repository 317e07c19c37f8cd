/*
 * Wraps a reply of message, status, status_code and a nested ResponseData, and makes it
 * Parcelable. The nested ResponseData is written inline into the same Parcel after a presence
 * flag, so its own field order becomes part of this layout.
 */
package com.belmevik.skool.category.model

import android.os.Parcel
import android.os.Parcelable

data class QuestionAnsResponse(
    val message: String? = null,
    val response: ResponseData? = null,
    val status: String? = null,
    val status_code: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { ResponseData.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        if (response == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            response?.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
        // status_code uses the same 0/1 flag scheme and is written after status, so the
        // constructor reads it last.
        if (status_code == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(status_code)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionAnsResponse> {
        override fun createFromParcel(parcel: Parcel): QuestionAnsResponse {
            return QuestionAnsResponse(parcel)
        }

        override fun newArray(size: Int): Array<QuestionAnsResponse?> {
            return arrayOfNulls(size)
        }
    }
}

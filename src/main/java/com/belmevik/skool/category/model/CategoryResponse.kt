/*
 * Wraps a status, a status code, a message and an optional Response payload, and makes the whole
 * envelope Parcelable. The nested Response is written inline with its own writeToParcel and read
 * back through Response.CREATOR. Its layout must therefore stay in step with Response's own
 * parceling code.
 */
package com.belmevik.skool.category.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryResponse(
    var status: String? = null,
    var statusCode: Int? = null,
    var message: String? = null,
    var response: Response? = null
):Parcelable{

    // Nullable members are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        // Copying the var into a local lets the null check smart-cast it, since a var property
        // could change between the check and the write.
        val statusCode = this.statusCode
        if (statusCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusCode)
        }
        parcel.writeString(message)
        val response = this.response
        // A 0 flag alone marks a missing response, so nothing of Response is written or read in
        // that case.
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            response.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field that points at it,
     * which Parcelable lookups need.
     */
    companion object CREATOR : Parcelable.Creator<CategoryResponse> {
        override fun createFromParcel(parcel: Parcel): CategoryResponse {
            // Fields are read in the order they were written. The response flag is tested with !=
            // 0, the inverse form of the statusCode test, but both treat 1 as present.
            return CategoryResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) Response.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CategoryResponse?> {
            return arrayOfNulls(size)
        }
    }

}

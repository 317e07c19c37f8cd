package com.belmevik.skool.matchmaking.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class representing the response from a common API.
 *
 * @property status Status of the API response.
 * @property status_code Integer representing the status code of the API response.
 * @property message Message providing additional information about the API response.
 * @property response Nested response object.
 */
data class CommonResponse(
    val status: String? = null,
    val status_code: Int? = null,
    val message: String? = null,
    val response: Response? = null
) : Parcelable {

    /**
     * Constructor to create a [CommonResponse] instance from a Parcel.
     * Nullable values are preceded by a presence flag (0 = null, 1 = present).
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) Response.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * Writes the object's state to the provided Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        // A Parcel has no null marker for ints, so a presence flag is written first. For example,
        // status_code 200 writes 1 then 200, while null writes only 0.
        if (status_code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status_code)
        }
        parcel.writeString(message)
        // Same flag scheme for the nested Response. Its fields follow inline and are read back
        // through Response.CREATOR, so any mismatch there misaligns the rest of the parcel.
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            response.writeToParcel(parcel, flags)
        }
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's marshaled representation.
     * By default, returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonResponse> {
        /**
         * Creates a new instance of the [CommonResponse] from a Parcel.
         */
        override fun createFromParcel(parcel: Parcel): CommonResponse {
            return CommonResponse(parcel)
        }

        /**
         * Creates an array of [CommonResponse] instances with a specified size.
         */
        override fun newArray(size: Int): Array<CommonResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a status, a numeric code, a message and a nested Response, and makes the whole tree
 * Parcelable. The four entries are written in a fixed order, with the Response flattened inline
 * into the same parcel after a presence flag. The Response is read back through Response.CREATOR,
 * so Response must read exactly what it wrote, or every later read shifts.
 */
package com.belmevik.skool.globalconfig

import android.os.Parcel
import android.os.Parcelable

data class GlobalConfigResponse (
    var status : String? = null,
    var statusCode : Int? = null,
    var message : String? = null,
    var response : Response? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }.let { if (it != null) {
            Response.CREATOR.createFromParcel(parcel)
        } else {
            null
        } })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        // The !! is needed because a var property cannot be smart-cast after its null check.
        if (statusCode == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(statusCode!!) }
        parcel.writeString(message)
        if (response == null) parcel.writeInt(0) else { parcel.writeInt(1); response!!.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GlobalConfigResponse> {
        override fun createFromParcel(parcel: Parcel) = GlobalConfigResponse(parcel)
        override fun newArray(size: Int): Array<GlobalConfigResponse?> = arrayOfNulls(size)
    }

}

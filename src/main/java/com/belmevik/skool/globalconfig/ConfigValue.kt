/*
 * Wraps one optional CDN URL string as a Parcelable. writeString and readString carry null through
 * as null, so no presence flag is needed here.
 */
package com.belmevik.skool.globalconfig

import android.os.Parcel
import android.os.Parcelable

data class ConfigValue (
    val cdn_url : String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cdn_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigValue> {
        override fun createFromParcel(parcel: Parcel): ConfigValue {
            return ConfigValue(parcel)
        }

        override fun newArray(size: Int): Array<ConfigValue?> {
            return arrayOfNulls(size)
        }
    }

}

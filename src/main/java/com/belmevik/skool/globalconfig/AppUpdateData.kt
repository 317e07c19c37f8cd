/*
 * Carries app update details (version code, update mode, title and message) and flattens them into
 * a Parcel by hand. writeToParcel and createFromParcel must use the same order: a presence flag,
 * then the optional version code, then three strings.
 */
package com.belmevik.skool.globalconfig

import android.os.Parcel
import android.os.Parcelable

data class AppUpdateData(
    val app_version_code: Int? = null,
    val update_mode: String? = null,
    val app_update_title: String? = null,
    val app_update_msg: String? = null
):Parcelable {

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag tells whether the version code is present
        if (app_version_code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(app_version_code)
        }
        parcel.writeString(update_mode)
        parcel.writeString(app_update_title)
        parcel.writeString(app_update_msg)
    }

    companion object CREATOR : Parcelable.Creator<AppUpdateData> {
        override fun createFromParcel(parcel: Parcel): AppUpdateData {
            return AppUpdateData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<AppUpdateData?> {
            return arrayOfNulls(size)
        }
    }
}

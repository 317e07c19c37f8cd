/*
 * Holds guest identity fields as four optional strings. writeToParcel writes them in a fixed
 * order, the Parcel constructor reads them back in that same order, and CREATOR lets the platform
 * rebuild instances and arrays.
 */
package com.belmevik.skool.globalconfig

import android.os.Parcel
import android.os.Parcelable

data class GuestUserInfo(
	var device_id: String? = null,
	var guest_id: String? = null,
	var created_at: String? = null,
	var updated_at: String? = null
) : Parcelable {
	/**
	 * Reads must follow writeToParcel's order: device_id, guest_id, created_at, updated_at.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	) {
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(device_id)
		parcel.writeString(guest_id)
		parcel.writeString(created_at)
		parcel.writeString(updated_at)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<GuestUserInfo> {
			override fun createFromParcel(parcel: Parcel): GuestUserInfo {
				return GuestUserInfo(parcel)
			}

			override fun newArray(size: Int): Array<GuestUserInfo?> {
				return arrayOfNulls(size)
			}
		}
	}
}

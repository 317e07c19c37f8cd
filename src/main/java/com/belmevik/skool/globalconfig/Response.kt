/*
 * Bundles the config, coin stats, guest info and update list, and makes them Parcelable by hand.
 * writeToParcel puts an int flag before each nullable part and hands nested objects to their own
 * writeToParcel. The Parcel constructor reads the flags in the same order and calls each nested
 * CREATOR only when its flag is nonzero.
 */
package com.belmevik.skool.globalconfig

import android.os.Parcel
import android.os.Parcelable

data class Response(
	val config_value: ConfigValue? = null,
	var coins_stats: CoinsStats? = null,
	val guest_user_info: GuestUserInfo? = null,
	val manage_hard_and_soft_update: List<AppUpdateData>? = listOf()
) : Parcelable {
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else ConfigValue.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else CoinsStats.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else GuestUserInfo.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else List(parcel.readInt()) { AppUpdateData.CREATOR.createFromParcel(parcel) }
	) {
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Each nullable field is preceded by a presence flag (0 = null, 1 = present)
		if (config_value == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			config_value.writeToParcel(parcel, flags)
		}
		// A local copy is needed because the var cannot be smart-cast after the null check.
		val coinsStats = coins_stats
		if (coinsStats == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			coinsStats.writeToParcel(parcel, flags)
		}
		if (guest_user_info == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			guest_user_info.writeToParcel(parcel, flags)
		}
		if (manage_hard_and_soft_update == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(manage_hard_and_soft_update.size)
			for (data in manage_hard_and_soft_update) {
				data.writeToParcel(parcel, flags)
			}
		}
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Response> {
			override fun createFromParcel(parcel: Parcel): Response {
				return Response(parcel)
			}

			override fun newArray(size: Int): Array<Response?> {
				return arrayOfNulls(size)
			}
		}
	}
}

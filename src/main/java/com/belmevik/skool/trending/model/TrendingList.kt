package com.belmevik.skool.trending.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One feature tile: its title, the screen it opens ([type]: 1 single form, 2 match making,
 * 3 mole/birthmark, 4 horoscope, 5 festivals) and its drawable ([image]). The constructor names
 * the last two code and icon, as callers pass them by those names. [color] is set by the adapter
 * and is not parceled.
 */
class TrendingList(
    val id: Int? = -1,
    val title: String? = null,
    code: Int? = null,
    icon: Int? = null
) : Parcelable {

    val type: Int? = code
    val image: Int? = icon
    var color: Int? = null

    /**
     * Reads in the order writeToParcel writes: flagged id, title, flagged type, flagged image.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeNullableInt(parcel, id)
        parcel.writeString(title)
        writeNullableInt(parcel, type)
        writeNullableInt(parcel, image)
    }

    /**
     * A presence flag (0 = null, 1 = present) followed by the value when present.
     */
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrendingList> {
        override fun createFromParcel(parcel: Parcel): TrendingList {
            return TrendingList(parcel)
        }

        override fun newArray(size: Int): Array<TrendingList?> {
            return arrayOfNulls(size)
        }
    }
}

package com.belmevik.skool.matchmaking.model

import android.os.Parcel
import android.os.Parcelable
import com.belmevik.skool.R

/**
 * Data class representing a horoscope list item.
 *
 * @property id Horoscope ID.
 * @property title Horoscope title.
 * @property image Drawable resource ID for the horoscope image.
 */
data class HoroscopeList(
    val id: Int? = -1,
    val title: String? = null,
    val image: Int? = R.drawable.app_logo
) : Parcelable {

    /**
     * Constructor to create a [HoroscopeList] instance from a Parcel.
     * Nullable values are preceded by a presence flag (0 = null, 1 = present).
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    /**
     * Writes the object's state to the provided Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Unparceling goes through the Parcel constructor, so the -1 default is not applied there.
        // A null id comes back null via the flag. For example, id 5 writes 1, 5, and null writes
        // just 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        // A null image likewise comes back null rather than the app_logo default. The resource ID
        // is stored as a plain int.
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(image)
        }
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's marshaled representation.
     * By default, returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HoroscopeList> {
        /**
         * Creates a new instance of the [HoroscopeList] from a Parcel.
         */
        override fun createFromParcel(parcel: Parcel): HoroscopeList {
            return HoroscopeList(parcel)
        }

        /**
         * Creates an array of [HoroscopeList] instances with a specified size.
         */
        override fun newArray(size: Int): Array<HoroscopeList?> {
            return arrayOfNulls(size)
        }
    }
}

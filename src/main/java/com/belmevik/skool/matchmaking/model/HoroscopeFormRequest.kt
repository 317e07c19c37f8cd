package com.belmevik.skool.matchmaking.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class representing the request parameters for Horoscope Form.
 *
 * @property zodiac_sign The zodiac sign of the user.
 * @property for_date The date for which the horoscope is requested.
 * @property guest_id Guest ID.
 * @property ga_id Ga ID.
 */
data class HoroscopeFormRequest(
    val zodiac_sign: String? = null,
    val for_date: String? = null,
    val guest_id: String? = null,
    val ga_id: String? = null
) : Parcelable {

    /**
     * Constructor to create a [HoroscopeFormRequest] instance from a Parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes the object's state to the provided Parcel.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags Additional flags for writing the object. Unused in this implementation.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings are matched by position, not name. This order must stay identical to the four
        // reads in the Parcel constructor, or values land in the wrong fields.
        parcel.writeString(zodiac_sign)
        parcel.writeString(for_date)
        parcel.writeString(guest_id)
        parcel.writeString(ga_id)
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return A bitmask indicating the set of special object types marshaled by the Parcelable.
     *         By default, returns 0.
     */
    override fun describeContents(): Int {
        // 0 means no file descriptors are among the marshaled contents.
        return 0
    }

    /**
     * Android locates this creator through the static CREATOR field, so the companion's name must
     * stay as it is.
     */
    companion object CREATOR : Parcelable.Creator<HoroscopeFormRequest> {
        /**
         * Creates a new instance of the [HoroscopeFormRequest] from a Parcel.
         *
         * @param parcel The source Parcel containing the data for the [HoroscopeFormRequest].
         * @return A new instance of [HoroscopeFormRequest] created from the Parcel data.
         */
        override fun createFromParcel(parcel: Parcel): HoroscopeFormRequest {
            // Delegates to the secondary constructor so the read order is defined in one place.
            return HoroscopeFormRequest(parcel)
        }

        /**
         * Creates an array of [HoroscopeFormRequest] instances with a specified size.
         *
         * @param size The size of the array to be created.
         * @return An array of [HoroscopeFormRequest] instances with null elements.
         */
        override fun newArray(size: Int): Array<HoroscopeFormRequest?> {
            return arrayOfNulls(size)
        }
    }
}

package com.belmevik.skool.matchmaking.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class representing the request parameters for Matchmaking Love Compatibility.
 *
 * @property your_name User's name.
 * @property your_birth_place User's birth place.
 * @property your_birth_time User's birth time.
 * @property your_birth_date User's birth date.
 * @property partner_name Partner's name.
 * @property partner_birth_place Partner's birth place.
 * @property partner_birth_time Partner's birth time.
 * @property partner_birth_date Partner's birth date.
 * @property guest_id Guest ID.
 * @property ga_id Ga ID.
 */
data class CommonRequestMatchMakingLoveCompatibility(
    val your_name: String? = null,
    val your_birth_place: String? = null,
    val your_birth_time: String? = null,
    val your_birth_date: String? = null,
    val partner_name: String? = null,
    val partner_birth_place: String? = null,
    val partner_birth_time: String? = null,
    val partner_birth_date: String? = null,
    val guest_id: String? = null,
    var ga_id: String? = null,
) : Parcelable {

    /**
     * Constructor to create a [CommonRequestMatchMakingLoveCompatibility] instance from a Parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes the object's state to the provided Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are read back by position in the Parcel constructor, in this same order.
        // Reordering, adding or removing a write without the matching read shifts every later
        // value into the wrong property. Null strings round-trip as null.
        parcel.writeString(your_name)
        parcel.writeString(your_birth_place)
        parcel.writeString(your_birth_time)
        parcel.writeString(your_birth_date)
        parcel.writeString(partner_name)
        parcel.writeString(partner_birth_place)
        parcel.writeString(partner_birth_time)
        parcel.writeString(partner_birth_date)
        parcel.writeString(guest_id)
        // ga_id is the only var, so whatever value it holds at write time is what gets parceled.
        parcel.writeString(ga_id)
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's marshaled representation.
     * By default, returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR because Android looks up that static field by name when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<CommonRequestMatchMakingLoveCompatibility> {
        /**
         * Creates a new instance of the [CommonRequestMatchMakingLoveCompatibility] from a Parcel.
         */
        override fun createFromParcel(parcel: Parcel): CommonRequestMatchMakingLoveCompatibility {
            return CommonRequestMatchMakingLoveCompatibility(parcel)
        }

        /**
         * Creates an array of [CommonRequestMatchMakingLoveCompatibility] instances with a specified size.
         */
        override fun newArray(size: Int): Array<CommonRequestMatchMakingLoveCompatibility?> {
            // Elements start as null until the framework fills them.
            return arrayOfNulls(size)
        }
    }
}

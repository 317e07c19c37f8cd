package com.belmevik.skool.matchmaking.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class representing the nested response of [CommonResponse].
 *
 * @property gpt The question and the generated answer.
 */
data class Response(
    val gpt: CommonGPT? = null
) : Parcelable {

    /**
     * Constructor to create a [Response] instance from a Parcel.
     * CommonGPT is @Parcelize, so it goes through readParcelable, which records null itself.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CommonGPT::class.java.classLoader)
    )

    /**
     * Writes the object's state to the provided Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(gpt, flags)
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's marshaled representation.
     * By default, returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Response> {
        /**
         * Creates a new instance of the [Response] from a Parcel.
         */
        override fun createFromParcel(parcel: Parcel): Response {
            return Response(parcel)
        }

        /**
         * Creates an array of [Response] instances with a specified size.
         */
        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a list of Category objects and parcels it as a presence flag, then a count, then each
 * Category in order.
 */
package com.belmevik.skool.category.model

import android.os.Parcel
import android.os.Parcelable

data class Response(
    val categories: List<Category>? = emptyList()
) : Parcelable {
    /**
     * Rebuilds the list by reading the count and calling Category's creator that many times. A
     * zero flag yields null, not the emptyList default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            mutableListOf<Category>().also { categories: MutableList<Category> ->
                repeat(parcel.readInt()) {
                    categories.add(Category.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 and size 0, so null and empty
        // stay distinct after a round trip.
        if (categories == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            categories.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel): Response {
            return Response(parcel)
        }

        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }
    }

}

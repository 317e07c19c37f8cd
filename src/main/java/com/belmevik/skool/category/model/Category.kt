/*
 * Holds one category's fields and flattens them into a Parcel so a Category can be passed between
 * Android components. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order: id, title, image, sequence, description. Changing one without the other misreads
 * every later field.
 */
package com.belmevik.skool.category.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The -1 defaults apply only to callers that omit id or sequence. Parcel reads pass null
 * explicitly whenever the flag is 0.
 */
data class Category(
    val id: Int? = -1,
    val title: String? = null,
    val image: String? = null,
    val sequence: Int? = -1,
    val description: String? = null
) : Parcelable {

    // Nullable ints are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(image)
        if (sequence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sequence)
        }
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                // Kotlin evaluates arguments left to right, so each flag is read before its value.
                // An id of 7 was written as 1 then 7, so readInt() returns 1 and the next
                // readInt() gives 7. A null id wrote only 0, so no value is read.
                return Category(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }
}

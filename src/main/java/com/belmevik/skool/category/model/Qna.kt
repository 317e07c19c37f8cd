/*
 * Holds one question-and-answer record and lets it pass through an Android Parcel. writeToParcel
 * emits the fields in declaration order, and the Parcel constructor reads them back in exactly
 * that order, so the two must change together. Each nullable Int travels as a presence flag
 * followed by its value, while String fields rely on Parcel's own null handling.
 */
package com.belmevik.skool.category.model

import android.os.Parcel
import android.os.Parcelable

data class Qna(
    val ai_status: String? = null,
    val category_id: Int? = null,
    val created_at: String? = null,
    val created_by: String? = null,
    val id: Int? = null,
    val position: Int? = null,
    val problem_solution: String? = null,
    val problem_title: String? = null,
    val related_question: String? = null,
    val status: String? = null,
    val token: Int? = null,
    val updated_at: String? = null
) : Parcelable {
    /**
     * Each Int field is read as a flag first. A nonzero flag means a value follows, and a zero
     * flag yields null without reading another int. For example, flag 1 then 7 gives category_id =
     * 7.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ai_status)
        // Writes 0 for null, or 1 followed by the value, to match the constructor's takeIf check;
        // dropping the flag would shift every later read.
        if (category_id == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(category_id)
        }
        parcel.writeString(created_at)
        parcel.writeString(created_by)
        if (id == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (position == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        parcel.writeString(problem_solution)
        parcel.writeString(problem_title)
        parcel.writeString(related_question)
        parcel.writeString(status)
        if (token == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(token)
        }
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Serves as the CREATOR that Parcel lookups require and delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Qna> {
        override fun createFromParcel(parcel: Parcel): Qna {
            return Qna(parcel)
        }

        override fun newArray(size: Int): Array<Qna?> {
            return arrayOfNulls(size)
        }
    }

}

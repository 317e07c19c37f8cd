/*
 * Holds one question's id and title and writes them to a Parcel as an int presence marker, then
 * the id when present, then the title; createFromParcel reads them back in that same order.
 */
package com.belmevik.skool.utils

import android.os.Parcel
import android.os.Parcelable

data class QuestionList(
    var id: Int ?= null,
    var title:String ?= null
) : Parcelable {
    companion object {
       @JvmField  val CREATOR = object : Parcelable.Creator<QuestionList> {
            override fun createFromParcel(parcel: Parcel): QuestionList {
                return QuestionList(
                   if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<QuestionList?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // Presence marker followed by the value when id is set
        val questionId = id
        if (questionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionId)
        }
        parcel.writeString(title)
    }
}

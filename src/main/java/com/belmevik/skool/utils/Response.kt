/*
 * Wraps the list of questions and parcels it as a count followed by each QuestionList written
 * inline, so the reader knows how many entries to rebuild.
 */
package com.belmevik.skool.utils

import android.os.Parcel
import android.os.Parcelable

data class Response(
    var question_list: ArrayList<QuestionList> = arrayListOf()
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Response> {
            override fun createFromParcel(parcel: Parcel): Response {
                val questionList: ArrayList<QuestionList> = ArrayList()
                // The count written by writeToParcel bounds the loop, and a count of 0 yields an
                // empty list. Each entry consumes its marker, its optional id and its title in
                // turn.
                val questionSize = parcel.readInt()
                for (i in 0 until questionSize) {
                    questionList.add(QuestionList.CREATOR.createFromParcel(parcel))
                }
                return Response(
                    questionList
                )
            }

            override fun newArray(size: Int): Array<Response?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(question_list.size)
        for (questionList in question_list) {
            questionList.writeToParcel(parcel, flag)
        }
    }
}

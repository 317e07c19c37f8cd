/*
 * Pairs one Qna with a list of related TrendingList items and parcels both in sequence: a flagged
 * Qna, then a flagged, counted list. Qna's own layout is embedded inline, so any change to Qna's
 * writeToParcel shifts where this constructor starts reading the list.
 */
package com.belmevik.skool.category.model

import android.os.Parcel
import android.os.Parcelable
import com.belmevik.skool.trending.model.TrendingList

data class ResponseData(
    val qna: Qna? = null,
    val related_question: List<TrendingList>? = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it!=0 }?.let { Qna.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it!=0 }?.let {
            mutableListOf<TrendingList>().also { relatedQuestions: MutableList<TrendingList> ->
                repeat(parcel.readInt()){
                    relatedQuestions.add(TrendingList.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (qna == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            qna.writeToParcel(parcel, flags)
        }

        // Null writes 0 and an empty list writes 1 then 0, which keeps null and empty distinct
        // when read back.
        if (related_question == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(related_question.size)
            related_question.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseData> {
        override fun createFromParcel(parcel: Parcel): ResponseData {
            return ResponseData(parcel)
        }

        override fun newArray(size: Int): Array<ResponseData?> {
            return arrayOfNulls(size)
        }
    }

}

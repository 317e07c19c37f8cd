/*
 * Holds nine optional integer coin settings (several credits, one debit and a low-coin threshold)
 * and lets Android pass them between components inside a Parcel. writeToParcel emits the fields in
 * declaration order, and the Parcel constructor, reached through CREATOR.createFromParcel, reads
 * them back in that same order. Adding, removing or reordering a field therefore means changing
 * both sides together. Every field defaults to null, so CoinsStats() carries no values at all.
 */
package com.belmevik.skool.globalconfig

import android.os.Parcel
import android.os.Parcelable

/**
 * Being a data class, equality, hashCode and copy cover all nine fields.
 */
data class CoinsStats (
    val continue_screen_coin_credit : Int? = null,
    val tutorial_screen_coin_credit : Int? = null,
    val every_search_coin_debit : Int? = null,
    val earn_coin_credit : Int? = null,
    val watch_dashboard_video_coin_credit : Int? = null,
    val watch_popup_video_coin_credit : Int? = null,
    val low_coins_watch_rewarded_video_coin_credit : Int? = null,
    val low_coin_threshold : Int? = null,
    val watch_rewarded_video_coin_credit : Int? = null
) : Parcelable {
    // Each nullable field is stored as a presence flag followed by the value when present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    /**
     * A null field costs one int (0) and a set field costs two (1, then the value). For example,
     * with only low_coin_threshold = 50 set, this writes seven 0s, then 1 and 50, then a final 0,
     * for ten ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (continue_screen_coin_credit == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(continue_screen_coin_credit) }
        if (tutorial_screen_coin_credit == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(tutorial_screen_coin_credit) }
        if (every_search_coin_debit == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(every_search_coin_debit) }
        if (earn_coin_credit == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(earn_coin_credit) }
        if (watch_dashboard_video_coin_credit == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(watch_dashboard_video_coin_credit) }
        if (watch_popup_video_coin_credit == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(watch_popup_video_coin_credit) }
        if (low_coins_watch_rewarded_video_coin_credit == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(low_coins_watch_rewarded_video_coin_credit) }
        if (low_coin_threshold == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(low_coin_threshold) }
        if (watch_rewarded_video_coin_credit == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(watch_rewarded_video_coin_credit) }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that it is exposed as the static CREATOR field the
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<CoinsStats> {
        override fun createFromParcel(parcel: Parcel): CoinsStats {
            return CoinsStats(parcel)
        }

        override fun newArray(size: Int): Array<CoinsStats?> {
            // The slots start out null for the caller to fill.
            return arrayOfNulls(size)
        }
    }

}

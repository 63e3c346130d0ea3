/*
 * Holds an all-nullable task-list record that kotlinx.serialization can convert and that Android
 * can pass through a Parcel. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back positionally in that same order, so both must change
 * together.
 */
package com.callenia.android.gurunetwork.webapi.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class EmpiricalTaskList(
    val name: kotlin.String? = null,
    val experience: kotlin.Int? = null,
    val rudderActivityCash: kotlin.Int? = null,
    var isFirst: kotlin.Boolean? = null,
    val timestamp: kotlin.Long? = null,
    val vipDays: kotlin.Int? = null,
    var createTimestamp: kotlin.String? = null,
    var todayTotalReward: kotlin.Int? = null,
    val isLast: kotlin.Boolean? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmpiricalTaskList> = Creator()
    }

    class Creator : Parcelable.Creator<EmpiricalTaskList> {
        // Each nullable non-string value is preceded by a presence flag (0 = null).
        override fun createFromParcel(parcel: Parcel): EmpiricalTaskList {
            // Arguments are positional and must follow the write order exactly. For example,
            // experience=5 with rudderActivityCash=null is written as 1,5,0 and read back as 5 and
            // then null. A misordered read shifts every later value.
            return EmpiricalTaskList(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EmpiricalTaskList?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (experience != null) {
            parcel.writeInt(1)
            parcel.writeInt(experience)
        } else {
            parcel.writeInt(0)
        }
        if (rudderActivityCash != null) {
            parcel.writeInt(1)
            parcel.writeInt(rudderActivityCash)
        } else {
            parcel.writeInt(0)
        }
        if (isFirst != null) {
            parcel.writeInt(1)
            // The `!!` is needed because isFirst is a var, so Kotlin won't smart-cast it.
            // compareTo(false) yields 1 for true and 0 for false, and the reader maps any nonzero
            // value back to true.
            parcel.writeInt(isFirst!! .compareTo(false))
        } else {
            parcel.writeInt(0)
        }
        if (timestamp != null) {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        } else {
            parcel.writeInt(0)
        }
        if (vipDays != null) {
            parcel.writeInt(1)
            parcel.writeInt(vipDays)
        } else {
            parcel.writeInt(0)
        }
        // Strings need no presence flag: writeString accepts null and readString returns it.
        parcel.writeString(createTimestamp)
        if (todayTotalReward != null) {
            parcel.writeInt(1)
            // todayTotalReward is a var, so the null check above doesn't smart-cast it.
            parcel.writeInt(todayTotalReward!!)
        } else {
            parcel.writeInt(0)
        }
        if (isLast != null) {
            parcel.writeInt(1)
            parcel.writeInt(isLast.compareTo(false))
        } else {
            parcel.writeInt(0)
        }
    }

}

package com.callenia.android.gurunetwork.webapi.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class State(
        val code: String? = null,
        val name: String? = null,
        val cCode: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes code, name and cCode in that order, which createFromParcel must read back in the same
     * order, or fields get swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        out.writeString(cCode)
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which Android needs to find when rebuilding
         * a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<State> = Creator()
    }

    class Creator : Parcelable.Creator<State> {
        /**
         * Reads the three strings in write order; null values come back as null.
         */
        override fun createFromParcel(parcel: Parcel): State =
                State(parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
    }
}

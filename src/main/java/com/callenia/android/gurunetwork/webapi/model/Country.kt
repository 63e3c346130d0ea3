/*
 * Holds a serializable country code and name that also travel in Parcels. writeToParcel writes
 * code then name, and Creator reads two strings back in that order. A field added to one side must
 * be added to the other in the same position.
 */
package com.callenia.android.gurunetwork.webapi.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * A country of LocationAndGiscList, parcelled by hand like State.
 */
@Serializable
data class Country(
        val code: String? = null,
        val name: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = Creator()
    }

    class Creator : Parcelable.Creator<Country> {
        /**
         * The first string read becomes code, so a country written with code "A" and name "B"
         * comes back unchanged.
         */
        override fun createFromParcel(parcel: Parcel): Country = Country(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
    }
}

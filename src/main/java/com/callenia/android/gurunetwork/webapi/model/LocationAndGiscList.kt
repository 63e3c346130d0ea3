/*
 * Carries four optional lists (country, state, city and gisc), which are decoded with
 * kotlinx.serialization and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel share a hand-written layout. For each list, in the fixed order country,
 * state, city, gisc, there is a presence int, then the size, then a presence int for each element
 * followed by that element's own parcel data. The reader must use exactly the ints the writer
 * emitted, in the same order, or every later field is misread.
 */
package com.callenia.android.gurunetwork.webapi.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

/**
 * Every property has a null default, so JSON without a key decodes to a null list instead of
 * failing.
 */
@Serializable
data class LocationAndGiscList(
        val country: List<Country?>?=null,
        val state: List<State?>?=null,
        val city: List<City?>?=null,
        val gisc: List<Gisc?>?=null
) : Parcelable {
    /**
     * Zero declares no special contents, such as file descriptors, in the written parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a single 0 with no size, and the reader then goes straight on
        // to the next list.
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(country.size)
            // Each element gets its own flag so that null entries survive the round trip; for
            // example, [a, null] writes 1, 2, 1, a's fields, 0.
            for (v in country) parcel.writeInt(if (v == null) 0 else 1).also {
                v?.writeToParcel(parcel, flags)
            }
        }
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(state.size)
            for (v in state) parcel.writeInt(if (v == null) 0 else 1).also {
                v?.writeToParcel(parcel, flags)
            }
        }
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(city.size)
            for (v in city) parcel.writeInt(if (v == null) 0 else 1).also {
                v?.writeToParcel(parcel, flags)
            }
        }
        if (gisc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gisc.size)
            for (v in gisc) parcel.writeInt(if (v == null) 0 else 1).also {
                v?.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LocationAndGiscList> = Creator()
    }

    class Creator : Parcelable.Creator<LocationAndGiscList> {
        override fun createFromParcel(parcel: Parcel): LocationAndGiscList {
            return LocationAndGiscList(
                    parcel.run {
                        // The flag is read first, then the count, and the count also sizes the
                        // ArrayList.
                        if (parcel.readInt() == 0) null
                        else parcel.readInt().let { count ->
                            ArrayList<Country?>(count).apply {
                                for (i in 0 until count) add(parcel.run { if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel) })
                            }
                        }
                    },
                    parcel.run {
                        if (parcel.readInt() == 0) null
                        else parcel.readInt().let { count ->
                            ArrayList<State?>(count).apply {
                                for (i in 0 until count) add(parcel.run { if (parcel.readInt() == 0) null else State.CREATOR.createFromParcel(parcel) })
                            }
                        }
                    },
                    parcel.run {
                        if (parcel.readInt() == 0) null
                        else parcel.readInt().let { count ->
                            ArrayList<City?>(count).apply {
                                // City and Gisc get their creator through parcelableCreator
                                // instead of a CREATOR reference written in the call.
                                for (i in 0 until count) add(parcel.run { if (parcel.readInt() == 0) null else parcelableCreator<City>().createFromParcel(parcel) })
                            }
                        }
                    },
                    parcel.run {
                        if (parcel.readInt() == 0) null
                        else parcel.readInt().let { count ->
                            ArrayList<Gisc?>(count).apply {
                                for (i in 0 until count) add(parcel.run { if (parcel.readInt() == 0) null else parcelableCreator<Gisc>().createFromParcel(parcel) })
                            }
                        }
                    },
            )
        }

        /**
         * newArray returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<LocationAndGiscList?>(size)
    }
}

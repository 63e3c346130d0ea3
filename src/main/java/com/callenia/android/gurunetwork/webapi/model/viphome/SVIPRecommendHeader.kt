package com.callenia.android.gurunetwork.webapi.model.viphome

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The pieces of the SVIP recommend header that other models and requests name; nothing in the app
 * reads their fields, so they declare none.
 */
class SVIPRecommendHeader {
    @Serializable
    class Announcement : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Writes nothing, so createFromParcel must read nothing back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {}

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Announcement> {
                override fun createFromParcel(parcel: Parcel) = Announcement()
                override fun newArray(size: Int) = arrayOfNulls<Announcement>(size)
            }
        }
    }

    /**
     * Unlike Announcement, this class is not Parcelable.
     */
    @Serializable
    class ChatRoom
}

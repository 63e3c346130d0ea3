package com.callenia.android.gurunetwork.research.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * A member of a white-list group; its fields are read by no caller yet, so it parcels nothing.
 */
@Serializable
class WhiteListMemberModel : Parcelable {
    @Serializable
    enum class ValidStatus

    override fun describeContents(): Int = 0

    /**
     * Writes nothing, so createFromParcel reads nothing and builds an empty model; the two must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WhiteListMemberModel> {
            override fun createFromParcel(parcel: Parcel) = WhiteListMemberModel()
            override fun newArray(size: Int) = arrayOfNulls<WhiteListMemberModel>(size)
        }
    }
}

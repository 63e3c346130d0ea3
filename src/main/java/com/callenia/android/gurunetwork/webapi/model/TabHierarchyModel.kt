package com.callenia.android.gurunetwork.webapi.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * A tab of a tab bar; nothing in the app reads its fields, so it declares none and parcels empty.
 */
@Serializable
class TabHierarchyModel : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes nothing, so createFromParcel must read nothing; fields added later must be written
     * and read in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TabHierarchyModel> {
            override fun createFromParcel(parcel: Parcel) = TabHierarchyModel()
            // newArray only sizes the array; its slots start out null.
            override fun newArray(size: Int) = arrayOfNulls<TabHierarchyModel>(size)
        }
    }
}

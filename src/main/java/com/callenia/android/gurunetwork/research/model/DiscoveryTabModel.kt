/*
 * Holds the optional roadshow and research tab hierarchies and passes them between Android
 * components as a Parcelable; it is also serializable with kotlinx. writeToParcel and CREATOR must
 * agree on field order: roadshow first, then research, each preceded by a presence flag.
 */
package com.callenia.android.gurunetwork.research.model

import android.os.Parcel
import android.os.Parcelable
import com.callenia.android.gurunetwork.webapi.model.TabHierarchyModel
import kotlinx.serialization.Serializable

@Serializable
data class DiscoveryTabModel(
    val roadshow: TabHierarchyModel? = null,
    val research: TabHierarchyModel?= null
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks a null field so the reader skips it; 1 means the nested
        // TabHierarchyModel's data follows immediately.
        if (roadshow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            roadshow.writeToParcel(parcel, flags)
        }
        if (research == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            research.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiscoveryTabModel> {
            // Reads the flags in the order they were written; any mismatch would misalign every
            // later read.
            override fun createFromParcel(parcel: Parcel) = DiscoveryTabModel(
                if (parcel.readInt() == 0) null else TabHierarchyModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TabHierarchyModel.CREATOR.createFromParcel(parcel),
            )
            override fun newArray(size: Int) = arrayOfNulls<DiscoveryTabModel>(size)
        }
    }
}

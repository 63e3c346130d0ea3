/*
 * Holds a roadshow's summary fields so they can be serialized with kotlinx.serialization and
 * passed between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and the Creator reads them back in that same order, so both sides must change together.
 * The three strings are written directly, while every other field is preceded by a 0/1 presence
 * int.
 */
package com.callenia.android.gurunetwork.research.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class RoadshowBaseModel(
    val id: Int? = null,
    val title: String? = null,
    val titleDisp: String? = null,
    val coverUrl: String? = null,
    val liveStatus: RoadshowState? = null,
    val communicationForm: RoadshowForm? = null,
    val createTime: Long? = null,
    val startTime: Long? = null,
    val form: DiscoveryType? = null,
    val organization: OrganizationModel? = null,
    val user: UserDetailInfo? = null,
) : Parcelable {

    /**
     * Falls back to title only when titleDisp is null, so an empty titleDisp is still returned as
     * is.
     */
    val titleForDisplay: String? get() = this.titleDisp ?: this.title

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoadshowBaseModel> = Creator()
    }

    class Creator : Parcelable.Creator<RoadshowBaseModel> {
        override fun createFromParcel(parcel: Parcel): RoadshowBaseModel {
            // Named arguments are evaluated in source order, so each read follows writeToParcel's
            // sequence: a non-null id of 7 arrives as 1 then 7, and a null id arrives as a single
            // 0 with nothing after it.
            return RoadshowBaseModel(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                title = parcel.readString(),
                titleDisp = parcel.readString(),
                coverUrl = parcel.readString(),
                liveStatus = if (parcel.readInt() == 0) null else RoadshowState.valueOf(parcel.readString()!!),
                communicationForm = if (parcel.readInt() == 0) null else RoadshowForm.valueOf(parcel.readString()!!),
                createTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                startTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                form = if (parcel.readInt() == 0) null else DiscoveryType.valueOf(parcel.readString()!!),
                organization = if (parcel.readInt() == 0) null else OrganizationModel.CREATOR.createFromParcel(parcel),
                user = if (parcel.readInt() == 0) null else UserDetailInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RoadshowBaseModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mirrors createFromParcel field for field, so any reordering or new field must be made in
     * both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(titleDisp)
        parcel.writeString(coverUrl)
        if (liveStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Enums travel by name, and valueOf on the reading side throws if the name matches no
            // constant.
            parcel.writeString(liveStatus.name)
        }
        if (communicationForm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(communicationForm.name)
        }
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        }
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        }
        if (form == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(form.name)
        }
        if (organization == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested model's fields are written inline, where OrganizationModel.CREATOR reads
            // them during unparceling.
            organization.writeToParcel(parcel, flags)
        }
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }
}

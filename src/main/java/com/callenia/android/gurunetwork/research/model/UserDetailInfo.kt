/*
 * Holds a user's profile fields as a kotlinx-serializable value that can also be passed through an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order, so the two must be changed together. Strings are written
 * directly, while id, followed, appointTime and investor are each preceded by a presence int.
 * nameForDisplay prefers nameDisp over name.
 */
package com.callenia.android.gurunetwork.research.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class UserDetailInfo(
    val id: Int? = null,
    val phone: String? = null,
    val countryCode: String? = null,
    val name: String? = null,
    val avatar: String? = null,
    val organizationName: String? = null,
    override val position: String? = null,
    override val customPosition: String? = null,
    val followed: Boolean? = null,
    val appointTime: Long? = null,
    val investor: ResearchUserInfo.InvestorState? = null,
    val nameDisp: String? = null,
    val regionName: String? = null,
): Parcelable, Position {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDetailInfo> = object : Parcelable.Creator<UserDetailInfo> {
            // Reads must follow the write order exactly, since one misplaced read shifts every
            // later field. valueOf throws if the stored investor name matches no constant.
            override fun createFromParcel(parcel: Parcel): UserDetailInfo {
                // Nullable fields are preceded by a presence flag (0 = null).
                return UserDetailInfo(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    phone = parcel.readString(),
                    countryCode = parcel.readString(),
                    name = parcel.readString(),
                    avatar = parcel.readString(),
                    organizationName = parcel.readString(),
                    position = parcel.readString(),
                    customPosition = parcel.readString(),
                    followed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    appointTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                    investor = if (parcel.readInt() == 0) null else ResearchUserInfo.InvestorState.valueOf(parcel.readString()!!),
                    nameDisp = parcel.readString(),
                    regionName = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<UserDetailInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Example: nameDisp null and name "A" gives "A". If both are null, the result is null.
     */
    val nameForDisplay: String?
        get() = if (this.nameDisp == null) this.name else this.nameDisp


    override fun describeContents(): Int {
        // Returns 0 because none of the written values are file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(phone)
        dest.writeString(countryCode)
        dest.writeString(name)
        dest.writeString(avatar)
        dest.writeString(organizationName)
        dest.writeString(position)
        dest.writeString(customPosition)
        // Writes two ints: null becomes 0; true becomes 1, 1; false becomes 1, 0.
        if (followed == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (followed) 1 else 0)
        }
        if (appointTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(appointTime)
        }
        // Stores the enum by its name rather than its ordinal, so reordering the constants does
        // not change how a parcel is read back.
        if (investor == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(investor.name)
        }
        dest.writeString(nameDisp)
        dest.writeString(regionName)
    }

}

/*
 * Holds an organization's profile, with every field nullable, so that kotlinx.serialization can
 * decode it and Android can pass it through a Parcel. The display getters prefer the disp fields
 * over the raw ones. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order and use the same null-flag scheme, so any field added or reordered must change both.
 */
package com.callenia.android.gurunetwork.research.model

import android.os.Parcel
import android.os.Parcelable

import com.callenia.android.gurunetwork.genericmodel.GuruStock

import kotlinx.serialization.Serializable

@Serializable
data class OrganizationModel(
        val id: Int? = null,
        val avatar: String? = null,
        val name: String? = null,
        val identity: ResearchUserInfo.Identity? = null,
        val followed: Boolean? = null,
        @Serializable(with = GuruStock.MarketSerializer::class)
        val market: GuruStock.Market? = null,
        val code: String? = null,
        val route: String? = null,
        val institutionType: String? = null,
        val nameDisp: String? = null,
        val codeDisp: String? = null
) : Parcelable {
    /**
     * Falls back to code when codeDisp is null; the result is null only when both are null.
     */
    fun getCodeForDisplay() = codeDisp ?: code

    fun getNameForDisplay() = nameDisp ?: name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int, Boolean or enum gets an int flag first: 0 means null and nothing
        // follows, 1 means the value follows, so id = 7 writes 1 then 7.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(avatar)
        parcel.writeString(name)
        if (identity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stores the enum by its constant name; the reader's valueOf throws if the name
            // matches no constant.
            parcel.writeString(identity.name)
        }
        if (followed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stores the Boolean as 1 for true and 0 for false after the flag.
            parcel.writeInt(if (followed) 1 else 0)
        }
        if (market == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(market.name)
        }
        // Strings need no flag because writeString accepts null and readString returns it.
        parcel.writeString(code)
        parcel.writeString(route)
        parcel.writeString(institutionType)
        parcel.writeString(nameDisp)
        parcel.writeString(codeDisp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrganizationModel> = Creator()
    }

    class Creator : Parcelable.Creator<OrganizationModel> {
        /**
         * Reads each flag before its value within the same argument, matching the write order
         * exactly.
         */
        override fun createFromParcel(parcel: Parcel): OrganizationModel {
            return OrganizationModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ResearchUserInfo.Identity.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else GuruStock.Market.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrganizationModel?> {
            return arrayOfNulls(size)
        }
    }
}

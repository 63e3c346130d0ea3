/*
 * A serializable, parcelable whitelist entry with an optional count, id, name and a list of
 * members that may themselves be null. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order: count, id, members, name. Each nullable number or list element is
 * preceded by a 0/1 presence flag.
 */
package com.callenia.android.gurunetwork.research.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class WhiteListItemModel(

    val count: Int? = null,
    val id: Int? = null,
    val members: List<WhiteListMemberModel?>? = null,
    val name: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A flag of 0 alone means null; for example, count 5 writes 1 then 5.
            if (count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(count)
            }
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            if (members == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes before the elements so the reader knows how many flag-and-member
                // pairs to consume.
                writeInt(members.size)

                members.forEach {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        // Members write into the same parcel, so their layout must match what
                        // WhiteListMemberModel.CREATOR reads back.
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
            // writeString can carry null itself, so name needs no presence flag.
            writeString(name)
        }
    }

    companion object{
        @JvmField val CREATOR = object : Parcelable.Creator<WhiteListItemModel> {
            override fun createFromParcel(parcel: Parcel): WhiteListItemModel {
                return parcel.run {
                    // The flag is read first, and the value is read only when the flag is nonzero.
                    val count_ = if (readInt() == 0 ) null else  readInt()
                    val id_ = if (readInt() == 0 ) null else  readInt()
                    val members_ = if(readInt() == 0) null else readInt().let { memberCount ->
                        ArrayList<WhiteListMemberModel?>(memberCount).apply {
                            repeat(memberCount) {
                                add(if (readInt() == 0) null else WhiteListMemberModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                    val name_ = readString()

                    WhiteListItemModel(
                        count = count_,
                        id = id_ ,
                        members = members_,
                        name = name_
                    )
                }
            }

            override fun newArray(size: Int): Array<WhiteListItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds the details of one circle, decoded from JSON by kotlinx.serialization and passable between
 * Android components as a Parcelable. Each non-string nullable field goes into the Parcel as an
 * int presence flag (0 for null, 1 followed by the value), and enums are written as their names.
 * Strings are written directly, since Parcel.writeString accepts null and readString gives it
 * back. The nested ChiefCircleUserInfo and UserMomentInfo use the same scheme. The outer
 * writeToParcel and CREATOR hand off to those nested writers and readers, so every write sequence
 * must match its read sequence field for field.
 */
package com.callenia.android.gurunetwork.webapi.model

import android.os.Parcel
import android.os.Parcelable
import com.callenia.android.gurunetwork.webapi.model.viphome.SVIPRecommendHeader
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object that lacks a key still decodes. The
 * constructor parameter order matters because CREATOR passes its arguments by position.
 */
@Serializable
data class ChiefCircleDetailModel(
    val momentId: Int? = null,
    val type: ChiefCircleType? = null,
    val name: String? = null,
    val description: String? = null,
    val coverImage: String? = null,
    val status: Boolean? = null,
    val isOpenWatermark: Boolean? = null,
    val isShareContent: Boolean? = null,
    val isAnonymousQuestionEnabled: Boolean? = null,
    val isContentUpdateNotice: Boolean? = null,
    val commentType: CommentType? = null,
    val owner: ChiefCircleUserInfo? = null,
    val guestList: List<ChiefCircleUserInfo>? = null,
    val momentNotice: SVIPRecommendHeader.Announcement? = null,
    val route: String? = null,
    val createTime: Long? = null,
    val userMomentInfo: UserMomentInfo? = null,
    val watermark: String? = null,
    val canPublish: Boolean? = null,
    val memberList: List<ChiefCircleUserInfo>? = null,
    val icon: String? = null,
    val isSubscribed: Boolean? = null,
) : Parcelable {

    /**
     * Parcels store this enum by name and read it back with valueOf, so renaming a constant makes
     * valueOf throw for any name it no longer has.
     */
    @Serializable
    enum class CommentType {
        ANYONE,
        OWNER,
        OWNER_ADMIN_GUEST
    }

    /**
     * Parcels store the user fields in declaration order: id, uid, the three strings, then role.
     */
    @Serializable
    data class ChiefCircleUserInfo(
        val id: Int? = null,
        val uid: Long? = null,
        val nick: String? = null,
        val avatar: String? = null,
        val brief: String? = null,
        val role: ChiefCircleRoles? = null
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChiefCircleUserInfo> = object : Parcelable.Creator<ChiefCircleUserInfo> {
                // Kotlin evaluates the arguments left to right, so each flag is read just before
                // its value. For example, id = 5 was written as 1, 5: the first readInt() returns
                // 1 and the second returns 5. A null id was written as just 0, and nothing more is
                // read for it.
                override fun createFromParcel(parcel: Parcel): ChiefCircleUserInfo {
                    // For role, the !! relies on the flag: a string was written only when the flag
                    // is 1. valueOf throws IllegalArgumentException if that string names no
                    // ChiefCircleRoles constant.
                    return ChiefCircleUserInfo(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else ChiefCircleRoles.valueOf(parcel.readString()!!)
                    )
                }

                // Parcelable.Creator requires this method; it returns an array of the requested
                // size with every slot null.
                override fun newArray(size: Int): Array<ChiefCircleUserInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Returning 0 declares that the parcel carries no special objects such as file
         * descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order here must match createFromParcel exactly, because the parcel has no
         * field tags and a single missed or extra int shifts every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            if (uid == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(uid)
            }
            // These three strings need no presence flag, because a null nick, avatar or brief
            // round-trips through writeString and readString.
            parcel.writeString(nick)
            parcel.writeString(avatar)
            parcel.writeString(brief)
            if (role == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(role.name)
            }
        }
    }

    /**
     * Parcels store the userRoleList flag, the list size and the role names, then the flagged
     * joinTime, expireTime and unreadCount.
     */
    @Serializable
    data class UserMomentInfo(
        val userRoleList: List<ChiefCircleRoles>? = null,
        val joinTime: Long? = null,
        val expireTime: Long? = null,
        val unreadCount: Int? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (userRoleList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // A list is written as flag, size, then one name per element. For example, a list
                // of two roles becomes 1, 2, then the two names; an empty list becomes 1, 0.
                parcel.writeInt(userRoleList.size)
                userRoleList.forEach {
                    parcel.writeString(it.name)
                }
            }

            if (joinTime == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(joinTime)
            }

            if (expireTime == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(expireTime)
            }

            if (unreadCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(unreadCount)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserMomentInfo> = object : Parcelable.Creator<UserMomentInfo> {
                override fun createFromParcel(parcel: Parcel): UserMomentInfo {
                    return UserMomentInfo(
                        if (parcel.readInt() == 0) null else arrayListOf<ChiefCircleRoles>().apply {
                            repeat(parcel.readInt()) {
                                add(ChiefCircleRoles.valueOf(parcel.readString()!!))
                            }
                        },
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<UserMomentInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here follows constructor parameter order. CREATOR reads in that same order,
     * so adding or moving a field means changing both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (momentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(momentId)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(coverImage)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints: true is written as 1, 1, false as 1, 0 and null as a
            // single 0. The reader turns any nonzero second int into true.
            parcel.writeInt(if (status) 1 else 0)
        }
        if (isOpenWatermark == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOpenWatermark) 1 else 0)
        }

        if (isShareContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isShareContent) 1 else 0)
        }
        if (isAnonymousQuestionEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAnonymousQuestionEnabled) 1 else 0)
        }
        if (isContentUpdateNotice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isContentUpdateNotice) 1 else 0)
        }
        if (commentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(commentType.name)
        }
        if (owner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The owner is written inline by its own writeToParcel, with no length prefix.
            // ChiefCircleUserInfo.CREATOR must therefore consume exactly what that method wrote,
            // or every later field is misread.
            owner.writeToParcel(parcel, flags)
        }
        if (guestList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // guestList uses the flag, size, elements layout, with each user written inline in
            // turn.
            parcel.writeInt(guestList.size)
            guestList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (momentNotice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The announcement is written by its own writeToParcel and read back by its own
            // CREATOR, so those two must match each other for the fields after it to line up.
            momentNotice.writeToParcel(parcel, flags)
        }
        parcel.writeString(route)
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        }
        if (userMomentInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // userMomentInfo is written inline in the same way, including its own internal flags
            // and role list.
            userMomentInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(watermark)
        if (canPublish == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canPublish) 1 else 0)
        }
        if (memberList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // memberList uses the same layout as guestList: flag, size, then each user inline.
            parcel.writeInt(memberList.size)
            memberList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(icon)
        if (isSubscribed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSubscribed) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChiefCircleDetailModel> = object : Parcelable.Creator<ChiefCircleDetailModel> {
            // Each argument reads its fields in exactly the order writeToParcel wrote them, and
            // arguments are evaluated left to right.
            override fun createFromParcel(parcel: Parcel): ChiefCircleDetailModel {
                return ChiefCircleDetailModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else ChiefCircleType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else CommentType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else ChiefCircleUserInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else arrayListOf<ChiefCircleUserInfo>().apply {
                        // The reader reads the guest count once, then builds that many users
                        // through ChiefCircleUserInfo.CREATOR.
                        repeat(parcel.readInt()) {
                            add(ChiefCircleUserInfo.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else SVIPRecommendHeader.Announcement.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else UserMomentInfo.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else arrayListOf<ChiefCircleUserInfo>().apply {
                        // The reader rebuilds memberList the same way as guestList, from the count
                        // that follows the flag.
                        repeat(parcel.readInt()) {
                            add(ChiefCircleUserInfo.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            // Parcelable.Creator requires this method; it returns an array of the requested size
            // with every slot null.
            override fun newArray(size: Int): Array<ChiefCircleDetailModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

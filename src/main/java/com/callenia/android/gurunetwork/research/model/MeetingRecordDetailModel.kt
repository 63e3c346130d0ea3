/*
 * Holds the detail of one meeting recording and moves it between Android components through a
 * hand-written Parcel layout. Every field is nullable so partial payloads can decode. Each
 * nullable number, boolean, enum or nested object is written as an int presence flag (0 absent, 1
 * present) followed by its value, while strings go straight through writeString. createFromParcel
 * must read fields in exactly the order writeToParcel writes them, and the nested
 * SubtitleItemModel and UserDetailInfo are written inline into the same parcel. Equality and
 * hashing of the outer model cover only a subset of its fields.
 */
package com.callenia.android.gurunetwork.research.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MeetingRecordDetailModel(
    val userId: Int? = null,
    val recordId: Int? = null,
    val conferenceId: Int? = null,
    val title: String? = null,
    val summary: String? = null,
    val coverUrl: String? = null,
    val offsetTime: Int? = null,
    val recordTime: Int? = null, // 录制时间
    val recordStartTime: Long? = null,
    val recordEndTime: Long? = null,
    /**
     * 是否是分享链接
     */
    val isShare: Boolean? = null,
    val permissionType: MeetingPermissionType? = null,
    val password: String? = null, // 密码
    val currentUserStatus: ResultStatus? = null,
    val user: UserDetailInfo? = null,
    val recordUrl: String? = null,
    val subtitles: List<SubtitleItemModel?>? = null,
) : Parcelable {
    @Serializable
    enum class ResultStatus {
        /**
         * Each Gson name equals its constant name, so the JSON strings match name, which is also
         * what the parcel stores.
         */
        @SerializedName("APPROVED")
        APPROVED,

        @SerializedName("UNVERIFIED")
        UNVERIFIED,

        @SerializedName("VERIFICATION_PENDING")
        VERIFICATION_PENDING,

        /**
         * 密码错误
         */
        @SerializedName("PASSWORD_ERROR")
        PASSWORD_ERROR,

        @SerializedName("UNPARTICIPATING_USERS")
        UNPARTICIPATING_USERS,

        /**
         * 参会：等待审核
         */
        @SerializedName("AUDIT_PENDING")
        AUDIT_PENDING,

        /**
         * 参会：审核拒绝
         */
        @SerializedName("AUDIT_REJECTED")
        AUDIT_REJECTED,

        /**
         * 无权限
         */
        @SerializedName("NO_PERMISSION")
        NO_PERMISSION
    }

    /**
     * translateText is the only mutable property here, and it feeds equals and hashCode, so
     * changing it on an instance used as a key in a hash-based set or map changes its hash.
     */
    @Serializable
    data class SubtitleItemModel(
        val user: UserDetailInfo? = null,
        val id: String? = null,
        var translateText: String? = null, // 翻译文本
        val isFinal: Boolean? = null,
        val startTime: Long? = null,
        val endTime: Long? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * Compares all six properties, so it agrees with hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubtitleItemModel) return false
            if (user != other.user) return false
            if (id != other.id) return false
            if (translateText != other.translateText) return false
            if (isFinal != other.isFinal) return false
            if (startTime != other.startTime) return false
            if (endTime != other.endTime) return false
            return true
        }

        override fun hashCode(): Int {
            var result = user?.hashCode() ?: 0
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (translateText?.hashCode() ?: 0)
            result = 31 * result + (isFinal?.hashCode() ?: 0)
            result = 31 * result + (startTime?.hashCode() ?: 0)
            result = 31 * result + (endTime?.hashCode() ?: 0)
            return result
        }

        /**
         * Uses the same flag-then-value layout as the outer model; the user object is written
         * inline, so UserDetailInfo's creator must consume exactly what its writeToParcel emits.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (user == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                user.writeToParcel(dest, flags)
            }
            dest.writeString(id)
            dest.writeString(translateText)
            if (isFinal == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // A boolean takes two ints: false becomes 1 then 0, true becomes 1 then 1, and
                // null is a single 0.
                dest.writeInt(if (isFinal) 1 else 0)
            }
            if (startTime == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(startTime)
            }
            if (endTime == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(endTime)
            }
        }

        companion object CREATOR : Parcelable.Creator<SubtitleItemModel> {
            override fun createFromParcel(parcel: Parcel): SubtitleItemModel {
                // Kotlin evaluates arguments left to right, so the reads happen in write order;
                // for isFinal = false the flag 1 is read, then 0 != 0 gives false.
                return SubtitleItemModel(
                    if (parcel.readInt() == 0) null else UserDetailInfo.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            /**
             * Required by Parcelable.Creator; returns an array of nulls for the framework to fill.
             */
            override fun newArray(size: Int): Array<SubtitleItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Only identity-relevant fields take part in equality
    override fun equals(other: Any?): Boolean {
        // Leaves out conferenceId, title, summary, coverUrl, offsetTime, recordTime,
        // recordStartTime, recordEndTime and recordUrl, so two records that differ only in those
        // compare equal.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MeetingRecordDetailModel
        if (userId != other.userId) return false
        if (recordId != other.recordId) return false
        if (isShare != other.isShare) return false
        if (permissionType != other.permissionType) return false
        if (password != other.password) return false
        if (currentUserStatus != other.currentUserStatus) return false
        if (user != other.user) return false
        // List equality compares element by element with SubtitleItemModel.equals, so a changed
        // translateText in any subtitle makes the records unequal.
        if (subtitles != other.subtitles) return false
        return true
    }

    override fun hashCode(): Int {
        // An Int's hash is its own value, so it is used directly; with userId 5 and recordId 7 the
        // result is 31 * 5 + 7 = 162 after the next line, and later multiplications wrap on Int
        // overflow.
        var result = userId ?: 0
        result = 31 * result + (recordId ?: 0)
        result = 31 * result + (isShare?.hashCode() ?: 0)
        result = 31 * result + (permissionType?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (currentUserStatus?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (subtitles?.hashCode() ?: 0)
        return result
    }

    /**
     * A companion named CREATOR compiles to a static CREATOR field, which is where the Android
     * framework looks for the creator of a Parcelable class.
     */
    companion object CREATOR : Parcelable.Creator<MeetingRecordDetailModel> {
        override fun createFromParcel(parcel: Parcel): MeetingRecordDetailModel {
            // Reads mirror writeToParcel field by field; moving or adding a field in only one of
            // the two shifts every later read.
            return MeetingRecordDetailModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                when (parcel.readInt()) {
                    // A 0 flag means isShare was null; otherwise the next int is 1 for true and 0
                    // for false.
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) null else MeetingPermissionType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ResultStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else UserDetailInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else arrayListOf<SubtitleItemModel?>().apply {
                    repeat(parcel.readInt()) {
                        add(if (parcel.readInt() == 0) null else SubtitleItemModel.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<MeetingRecordDetailModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes in the order createFromParcel reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        if (recordId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recordId)
        }
        if (conferenceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(conferenceId)
        }
        parcel.writeString(title)
        parcel.writeString(summary)
        parcel.writeString(coverUrl)
        if (offsetTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offsetTime)
        }
        if (recordTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recordTime)
        }
        if (recordStartTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(recordStartTime)
        }
        if (recordEndTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(recordEndTime)
        }
        if (isShare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isShare) 1 else 0)
        }
        if (permissionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The name is written rather than the ordinal, so reordering constants does not change
            // what is read back.
            parcel.writeString(permissionType.name)
        }
        parcel.writeString(password)
        if (currentUserStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(currentUserStatus.name)
        }
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        parcel.writeString(recordUrl)
        if (subtitles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count precedes the elements so the reader knows how many flag-and-element pairs
            // follow.
            parcel.writeInt(subtitles.size)
            subtitles.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int =0
}

/*
 * Holds the details of one roadshow session so the object can be decoded with kotlinx
 * serialization and passed between Android components as a Parcelable. RoadshowDetailModel and its
 * nested FileItemModel and SpeakInfo each write their own fields to a Parcel by hand. Each Creator
 * reads the fields back in exactly the order they were written. Nullable numbers, booleans, enums
 * and nested objects are written as an int flag (0 for null, 1 for present) followed by the value.
 * Strings are written directly, because writeString and readString carry null themselves. If a
 * field is added or moved in writeToParcel but not in createFromParcel, every field after it is
 * read from the wrong position.
 */
package com.callenia.android.gurunetwork.research.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so serialized input that omits a key still decodes. collected
 * is the only var, which lets callers flip the collected state on an existing instance.
 */
@Serializable
data class RoadshowDetailModel(
        val id: Int? = null,
        val form: DiscoveryType? = null,
        val communicationForm: RoadshowForm? = null,
        val liveStatus: RoadshowState? = null,
        val title: String? = null,
        val identity: ResearchUserInfo.Identity? = null,
        val userId: Int? = null,
        val summary: String? = null,
        val organization: OrganizationModel? = null,
        val user: UserDetailInfo? = null,
        val follow: Boolean? = null,
        var collected: Boolean? = null,
        val coverUrl: String? = null,
        val authLevel: String? = null,
        val fileName: String? = null,
        val filePath: String? = null,
        val filePicList: List<FileItemModel?>? = null,
        val speakerInfos: List<SpeakInfo>? = null,
        val startTime: Long? = null,
        val endTime: Long? = null,
        val playUrl: String? = null,
        val hlsPullUrl: String? = null,
        val invitationCode: String? = null,
        val qrCode: String? = null,
        val inWhitelist: Boolean? = null,
        /* pc端交流获取房间号字段 */
        val vmrId: String? = null,
        /* 腾讯直播获取房间号字段 */
        val liveGroup: String? = null,
        val researchTarget: OrganizationModel? = null
) : Parcelable {
    /**
     * Copies the fields an invitation view needs into a new AssistantInvitationModel. Fields such
     * as identity, follow, collected, the play URLs and the room fields are not carried over. The
     * company name is taken from researchTarget, so it is null when there is no research target.
     */
    fun toAssistantInvitationMode(): AssistantInvitationModel {
        // The unnamed null argument fills the seventh position of the AssistantInvitationModel
        // constructor.
        return AssistantInvitationModel(
                id = this.id,
                title = this.title,
                coverUrl = this.coverUrl,
                liveStatus = this.liveStatus,
                form = this.form,
                communicationForm = communicationForm,
                null,
                startTime = startTime,
                endTime = endTime,
                summary = summary,
                invitationCode = invitationCode,
                speakerInfos = speakerInfos,
                organization = organization,
                user = user,
                qrCode = qrCode,
                companyName = researchTarget?.name
        )
    }

    /**
     * Describes one picture attached to the roadshow's file, with its parent conference id and
     * creation time.
     */
    @Serializable
    data class FileItemModel(
            val id: Int? = null,
            val conferenceId: Int? = null,
            val picUrl: String? = null,
            val createTime: Long? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the fields in the order id, conferenceId, picUrl, createTime. For example, id=5,
         * conferenceId=null, picUrl="a" and createTime=10 are written as int 1, int 5, int 0,
         * string "a", int 1, long 10.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                if (id == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(id)
                }

                if (conferenceId == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(conferenceId)
                }

                writeString(picUrl)

                if (createTime == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(createTime)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FileItemModel> = Creator()
        }

        class Creator : Parcelable.Creator<FileItemModel> {
            /**
             * Named arguments are evaluated in the order they are written at the call site, so
             * each flag is read just before its value, in the same order that writeToParcel used.
             */
            override fun createFromParcel(parcel: Parcel): FileItemModel {
                return FileItemModel(
                        id = if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        conferenceId = if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        picUrl = parcel.readString(),
                        createTime = if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readLong()
                        }
                )
            }

            /**
             * Android uses this to build typed arrays of FileItemModel when unparcelling.
             */
            override fun newArray(size: Int): Array<FileItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds one speaker's name and position text. The position and customPosition properties
     * satisfy the Position interface.
     */
    @Serializable
    data class SpeakInfo(
            val name: String? = null,
            override val position: String? = null,
            override val customPosition: String? = null
    ) : Parcelable, Position {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * All three fields are nullable strings, so no presence flags are needed. They are written
         * in the order name, position, customPosition.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(name)
                writeString(position)
                writeString(customPosition)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SpeakInfo> = Creator()
        }

        class Creator : Parcelable.Creator<SpeakInfo> {
            /**
             * Reads the strings back in the same order: name, position, customPosition.
             */
            override fun createFromParcel(parcel: Parcel): SpeakInfo {
                return SpeakInfo(
                        name = parcel.readString(),
                        position = parcel.readString(),
                        customPosition = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SpeakInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because none of the parcelled fields contain file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every property in declaration order, which the Creator below depends on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }

            // An enum is written by its constant name. On reading, valueOf throws
            // IllegalArgumentException if that name no longer exists in the enum.
            if (form == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(form.name)
            }

            if (communicationForm == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(communicationForm.name)
            }

            if (liveStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(liveStatus.name)
            }

            writeString(title)

            if (identity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(identity.name)
            }
            if (userId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(userId)
            }
            writeString(summary)

            // A nested Parcelable is written inline through its own writeToParcel, without a class
            // name. The reader must therefore call the matching type's CREATOR at the same
            // position.
            if (organization == null) {
                writeInt(0)
            } else {
                writeInt(1)
                organization.writeToParcel(this, flags)
            }

            if (user == null) {
                writeInt(0)
            } else {
                writeInt(1)
                user.writeToParcel(this, flags)
            }

            // A Boolean takes two ints: the presence flag, then 1 for true or 0 for false. For
            // example, follow=false is written as 1, 0.
            if (follow == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (follow) 1 else 0)
            }

            if (collected == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The !! is needed because collected is a var, and Kotlin does not smart-cast a
                // mutable property after a null check.
                writeInt(if (collected!!) 1 else 0)
            }

            writeString(coverUrl)

            writeString(authLevel)
            writeString(fileName)
            writeString(filePath)

            // The list is written as a presence flag, then the item count, then each item with its
            // own presence flag. For example, [null, item] is written as 1, 2, 0, 1 followed by
            // the item's fields.
            if (filePicList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                val itemCount = filePicList.size
                writeInt(itemCount)
                for (index in 0 until itemCount) {
                    val item = filePicList[index]
                    if (item == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        item.writeToParcel(this, flags)
                    }
                }
            }
            // speakerInfos holds non-null elements, so each speaker is written without a per-item
            // flag.
            if (speakerInfos == null) {
                writeInt(0)
            } else {
                writeInt(1)
                val itemCount = speakerInfos.size
                writeInt(itemCount)
                for (index in 0 until itemCount) {
                    speakerInfos[index].writeToParcel(this, flags)
                }
            }

            if (startTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(startTime)
            }
            if (endTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(endTime)
            }
            writeString(playUrl)
            writeString(hlsPullUrl)
            writeString(invitationCode)
            writeString(qrCode)

            if (inWhitelist == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (inWhitelist) 1 else 0)
            }
            writeString(vmrId)
            writeString(liveGroup)

            // researchTarget is the last field, so the reader finishes by reading the flag and, if
            // present, the nested organization.
            if (researchTarget == null) {
                writeInt(0)
            } else {
                writeInt(1)
                researchTarget.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoadshowDetailModel> = Creator()
    }

    class Creator : Parcelable.Creator<RoadshowDetailModel> {
        /**
         * Rebuilds the model by reading fields in the same sequence as writeToParcel. Any mismatch
         * shifts all later reads.
         */
        override fun createFromParcel(parcel: Parcel): RoadshowDetailModel {
            return RoadshowDetailModel(
                    id = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    form = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // When the flag is 1, a name string was written, so the !! only fails if
                        // the parcel is not laid out the way writeToParcel writes it.
                        DiscoveryType.valueOf(parcel.readString()!!)
                    },
                    communicationForm = if (parcel.readInt() == 0) {
                        null
                    } else {
                        RoadshowForm.valueOf(parcel.readString()!!)
                    },
                    liveStatus = if (parcel.readInt() == 0) {
                        null
                    } else {
                        RoadshowState.valueOf(parcel.readString()!!)
                    },
                    title = parcel.readString(),
                    identity = if (parcel.readInt() == 0) {
                        null
                    } else {
                        ResearchUserInfo.Identity.valueOf(parcel.readString()!!)
                    },
                    userId = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    summary = parcel.readString(),
                    organization = if (parcel.readInt() == 0) {
                        null
                    } else {
                        OrganizationModel.CREATOR.createFromParcel(parcel)
                    },
                    user = if (parcel.readInt() == 0) {
                        null
                    } else {
                        UserDetailInfo.CREATOR.createFromParcel(parcel)
                    },
                    follow = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Any nonzero int decodes to true, matching the 1/0 encoding used on
                        // write.
                        parcel.readInt() != 0
                    },
                    collected = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    },
                    coverUrl = parcel.readString(),
                    authLevel = parcel.readString(),
                    fileName = parcel.readString(),
                    filePath = parcel.readString(),
                    filePicList = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val itemCount = parcel.readInt()
                        // The list is presized to the written count. Each slot reads its own flag,
                        // so null entries are kept in their original positions.
                        ArrayList<FileItemModel?>(itemCount).apply {
                            repeat(itemCount) {
                                this.add(
                                        if (parcel.readInt() == 0) {
                                            null
                                        } else {
                                            FileItemModel.CREATOR.createFromParcel(parcel)
                                        }
                                )
                            }
                        }
                    },
                    speakerInfos = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val itemCount = parcel.readInt()
                        // Exactly itemCount speakers are read back to back, with no per-item
                        // flags.
                        ArrayList<SpeakInfo>(itemCount).apply {
                            repeat(itemCount) {
                                this.add(SpeakInfo.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },

                    startTime = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
                    endTime = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
                    playUrl = parcel.readString(),
                    hlsPullUrl = parcel.readString(),
                    invitationCode = parcel.readString(),
                    qrCode = parcel.readString(),
                    inWhitelist = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    },
                    vmrId = parcel.readString(),
                    liveGroup = parcel.readString(),
                    researchTarget = if (parcel.readInt() == 0) {
                        null
                    } else {
                        OrganizationModel.CREATOR.createFromParcel(parcel)
                    }
            )
        }

        /**
         * Android uses this to build typed arrays of RoadshowDetailModel when unparcelling.
         */
        override fun newArray(size: Int): Array<RoadshowDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}

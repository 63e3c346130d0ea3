package com.callenia.android.gurunetwork.webapi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A user as the endpoints return one; nothing in the app reads its fields, so it declares none.
 * Parcelable because AccountMergeInfoModel parcels two of them.
 */
@Parcelize
@Serializable
class UserInfo : Parcelable {
    @Serializable
    class Membership {
        /**
         * The member levels, named on the wire as MemberInterestsModel.MemberType names them.
         */
        @Serializable
        enum class Type {
            @SerialName("gold")
            GOLD,

            @SerialName("platinum")
            PLATINUM,

            @SerialName("ultimate")
            ULTIMATE
        }

        /**
         * Reads a level by its wire name in any case; a level this app does not know becomes null.
         */
        object TypeEnumSerializer : KSerializer<Type?> {
            /**
             * Marked nullable, so a JSON null is a valid value and decodes to null rather than
             * failing.
             */
            override val descriptor: SerialDescriptor =
                PrimitiveSerialDescriptor("UserInfo.Membership.Type", PrimitiveKind.STRING).nullable

            override fun deserialize(decoder: Decoder): Type? {
                // The null mark must be checked before decodeString, which would fail on a JSON
                // null.
                if (!decoder.decodeNotNullMark()) return decoder.decodeNull()
                val name = decoder.decodeString()
                // This matches the constant names, not the SerialName values, and ignores case, so
                // "Gold" and "GOLD" both give GOLD. An unknown level gives null instead of
                // throwing.
                return Type.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
            }

            override fun serialize(encoder: Encoder, value: Type?) {
                // The lowercased constant name equals each SerialName ("gold", "platinum",
                // "ultimate"), so a written value reads back as the same level.
                if (value == null) encoder.encodeNull() else encoder.encodeString(value.name.lowercase())
            }
        }
    }
}

package com.callenia.android.gurunetwork.genericmodel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A stock as the quote and check-stock endpoints return it; every field defaults to null, so
 * partial payloads still decode.
 */
@Serializable
data class GuruStock(
    @Serializable(with = MarketSerializer::class)
    val market: Market? = null,
    val code: String? = null,
    val name: String? = null,
    val netChange: Double? = null,
    val totalScore: Double? = null,
    val scoreRank: Int? = null,
    val industryName: String? = null,
) {
    /**
     * Matched by name, ignoring case, through MarketSerializer; renaming a constant stops it
     * matching the server's value.
     */
    enum class Market {
        SH,
        SZ,
        BJ,
        HK,
        US
    }

    enum class Category {
        STOCK,
        ETF,
        INDEX
    }

    /**
     * Reads the market by name in any case ("hk" is HK); a market this app does not know becomes
     * null instead of failing the whole payload.
     */
    object MarketSerializer : KSerializer<Market?> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("GuruStock.Market", PrimitiveKind.STRING).nullable

        override fun deserialize(decoder: Decoder): Market? {
            // A JSON null has to be taken by decodeNotNullMark before decodeString, which cannot
            // read a null.
            if (!decoder.decodeNotNullMark()) return decoder.decodeNull()
            val name = decoder.decodeString()
            // An unknown name, such as "JP", gives null.
            return Market.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
        }

        override fun serialize(encoder: Encoder, value: Market?) {
            // Writes the upper-case constant name, so "hk" read in goes back out as "HK".
            if (value == null) encoder.encodeNull() else encoder.encodeString(value.name)
        }
    }
}

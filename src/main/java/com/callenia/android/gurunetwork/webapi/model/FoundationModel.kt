/*
 * Holds one fund record decoded and encoded with kotlinx.serialization. Every constructor field is
 * nullable, so a record with few fields still builds. Body properties add further metrics that
 * outside code can read but not assign. The raise type is derived from publicFlag, and the risk
 * level is carried as an integer code through a custom serializer that maps unrecognised codes to
 * UNKNOWN.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Every constructor property defaults to null, so input that lacks a key still decodes, and
 * readers must null-check each field.
 */
@Serializable
data class FoundationModel(
    val fundCode: String? = null,
    val fundType: String? = null,
    val innerCode: String? = null,
    val name: String? = null,
    val netChange: Double? = null,
    val netChangeRY: Double? = null,
    val netValue: Double? = null,
    val publicFlag: Boolean? = null,
    val riskLevel: RiskLevel? = null,
    val tradingDay: Long? = null,
    val preTradingDay: Long? = null,
    val hlName: String? = null,
    val hlFundCode: String? = null,
    val ratioInNV: Double? = null,
    val ratingLevel: Float? = null,
    val fundCompanyName: String? = null,
    val selected: Boolean? = null
) {
    /**
     * These are declared in the body with private setters, so only this class can assign them.
     */
    var ratingScore: Int? = null
        private set
    var annualizedRateSinceStart: Double? = null
        private set
    var netChangeWeek1: Double? = null
        private set
    var netChangeMonth1: Double? = null
        private set
    var netChangeMonth3: Double? = null
        private set
    var netChangeYear1: Double? = null
        private set
    var netChangeYear3: Double? = null
        private set
    var netChangeSinceStart: Double? = null
        private set
    var foundedSize: Double? = null
        private set

    /**
     * Only an explicit true counts as public; false and a missing publicFlag (null) both give
     * PRIVATE.
     */
    val raiseType get() = if (publicFlag == true) RaiseType.PUBLIC else RaiseType.PRIVATE

    enum class RaiseType {
        PUBLIC,
        // 私募基金
        PRIVATE,
    }

    @Serializable(with = RiskLevel.RiskLevelSerializer::class)
    enum class RiskLevel(val level: Int) {
        LOW(1),
        LOW_MEDIUM(2),
        MEDIUM(3),
        MEDIUM_HIGH(4),
        HIGH(5),

        // 未披露
        UNDISCLOSED(99),

        UNKNOWN(1966),
        ;

        object RiskLevelSerializer : KSerializer<RiskLevel> {
            override val descriptor: SerialDescriptor =  PrimitiveSerialDescriptor("Market", PrimitiveKind.STRING)

            /**
             * Reads an integer and matches it against the known levels; any other code, such as 0
             * or 7, yields UNKNOWN instead of failing.
             */
            override fun deserialize(decoder: Decoder): RiskLevel {
                return when (decoder.decodeInt()) {
                    LOW.level -> LOW
                    LOW_MEDIUM.level  -> LOW_MEDIUM
                    MEDIUM.level -> MEDIUM
                    MEDIUM_HIGH.level -> MEDIUM_HIGH
                    HIGH.level -> HIGH
                    UNDISCLOSED.level -> UNDISCLOSED
                    else -> UNKNOWN
                }
            }

            /**
             * Writes the level, so UNKNOWN goes out as 1966 and reads back as UNKNOWN through the
             * else branch.
             */
            override fun serialize(encoder: Encoder, value: RiskLevel) {
                encoder.encodeInt(value.level)
            }
        }
    }
}

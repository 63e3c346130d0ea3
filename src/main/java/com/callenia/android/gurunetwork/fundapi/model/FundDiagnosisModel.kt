/*
 * Models a fund diagnosis payload for kotlinx.serialization as six optional lists, one per metric,
 * each holding entries of a single DiagnosisInfo subclass. Every entry also carries an order and a
 * Type that marks it as a highlight or a risk.
 */
package com.callenia.android.gurunetwork.fundapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FundDiagnosisModel(
    val accessionDate: List<DiagnosisInfo.AccessionDate?>? = null,
    val heavyStocksValuation: List<DiagnosisInfo.HeavyStocksValuation?>? = null,
    val managerAnnualizedReturnRatio: List<DiagnosisInfo.ManagerAnnualizedReturnRatio?>? = null,
    val performance: List<DiagnosisInfo.Performance?>? = null,
    val practiceDate: List<DiagnosisInfo.PracticeDate?>? = null,
    val heavyStocksConcentration: List<DiagnosisInfo.HeavyStocksConcentration?>? = null
) {
    @Serializable
    sealed class DiagnosisInfo {
        /**
         * Has a backing field, so the generated serializer still reads and writes it even though
         * only this class can set it in code.
         */
        var order: Int? = null
            private set
        var type: Type? = null
            private set

        @Serializable
        class AccessionDate(val accessionDate: Long? = null, val manager: String? = null) : DiagnosisInfo()
        @Serializable
        class HeavyStocksConcentration(val heavyStocksConcentration: Double? = null) : DiagnosisInfo()
        @Serializable
        class HeavyStocksValuation(val heavyStocksValuation: Double? = null) : DiagnosisInfo()
        @Serializable
        class ManagerAnnualizedReturnRatio(val manager: String? = null, val managerAnnualizedReturnRatio: Double? = null) : DiagnosisInfo()
        @Serializable
        class Performance(val performance: Double? = null) : DiagnosisInfo()
        @Serializable
        class PracticeDate(val manager: String? = null, val practiceDate: Long? = null) : DiagnosisInfo()
    }
    @Serializable
    enum class Type {
        /**
         * The JSON uses the lowercase serial names, not the constant names.
         */
        @SerialName("highlights")
        Highlights,
        @SerialName("risks")
        Risks;
    }
}

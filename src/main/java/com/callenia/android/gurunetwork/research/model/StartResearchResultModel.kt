/*
 * Holds one record decoded with kotlinx.serialization, where every property is nullable and
 * defaults to null, so input without any given key still decodes. It meets the Position contract
 * through its position and customPosition properties.
 */
package com.callenia.android.gurunetwork.research.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.Serializable

@Serializable
data class StartResearchResultModel(
    val authLevel: String? = null,
    val communicationForm: String? = null,
    val companyCode: String? = null,
    val companyMarket: GuruStock.Market? = null,
    val companyId: Int? = null,
    val companyName: String? = null,
    val companyStaffsExpected: List<String>? = null,
    override val customPosition: String? = null,
    override val position: String? = null,
    val failDesc: String? = null,
    val id: Int? = null,
    val institutionName: String? = null,
    val institutionType: String? = null,
    val researchSubject: String? = null,
    val researchTime: Long? = null,
    val sponsorName: String? = null,
    val sponsorPhone: String? = null,
    val sponsorPosition: String? = null,
    val status: Status? = null,
    val userId: Int? = null
) : Position {
    @Serializable
    enum class Status {
        /**
         * These three constants are the only values status can hold; a record without a status
         * keeps null.
         */
        PENDING, APPROVED, REJECTED
    }
}

/*
 * Holds detail fields for one company or institution identity in a kotlinx serializable data
 * class, with a nested parameter class pairing an identity id and a discovery type.
 */
package com.callenia.android.gurunetwork.research.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes.
 */
@Serializable
data class CompanyInstitutionDetailModel(
    val identity: ResearchUserInfo.Identity? = null,
    val identityId: Int? = null,
    val logo: String?  = null,
    val identityName: String?  = null,
    val market: GuruStock.Market? = null,
    val code: String?  = null,
    @Deprecated("use introduction")
    val description: String? = null,
    val introduction: String? = null,
    val institutionType: String?  = null,
    val employeeList: List<UserDetailInfo>? = null,
    val followed: Boolean? = null,
    val type: InstitutionType? = null
) {
    data class DataParam(val identityId: Int? = null, val form: DiscoveryType? = null)
}

package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

/**
 * A page of a company's or a user's conferences; its fields are read by no caller yet.
 */
@Serializable
class CompanyRoadshowInfoModel

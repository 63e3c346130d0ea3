/*
 * Holds one membership record for kotlinx.serialization: VIP type and name, images, expiry,
 * invitation and interest counts, purchase flags, a price list and a banner.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the input decode to null instead of
 * failing; only pictures cannot be reassigned after construction.
 */
@Serializable
class MembersDataModel(
    var goodsId: Int? = null,
    var vipType: String? = null,
    var coverImage: String? = null,
    var avatar: String? = null,
    var adImage: String? = null,
    var nick: String? = null,
    var expireTime: Long? = null,
    var vipCardNum: String? = null,
    var invitationCount: Int? = null,
    var vipName: String? = null,
    var vipSummary: String? = null,
    var interestsCount: Int? = null,
    var purchased: Boolean? = null,
    var trial: Boolean? = null,
    var purchaseType: String? = null,
    var prices: ArrayList<MemberPrices>? = null,
    var invitationTrialDays: Int? = null,
    var banner: MemberLoginTip? = null,

    val pictures: List<String>? = null
)

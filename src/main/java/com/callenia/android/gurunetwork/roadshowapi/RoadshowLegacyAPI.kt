/*
 * Groups three company endpoints whose shared base fixes JSON body encoding and POST for every
 * subclass, so each only supplies a path and a single-entry map keyed by the company id.
 */
package com.callenia.android.gurunetwork.roadshowapi

import com.callenia.android.gurunetwork.networking.TargetType
import com.github.kittinunf.fuel.core.Method

sealed class RoadshowLegacyAPI : TargetType {
    override val parameterEncoding = TargetType.ParameterEncoding.JSON
    override val method = Method.POST

    // 获取路演公司信息
    class GetCompanyInfo(id: Int) : RoadshowLegacyAPI() {
        override val path = "/Show/v3/GetOneCompany"
        override val parameters = mapOf("cid" to id)
    }

    // 订阅路演公司
    class SubscribeCompany(id: Int) : RoadshowLegacyAPI() {
        override val path = "/Show/SubscribeCompany"
        override val parameters = mapOf("companyID" to id)
    }

    class UnsubscribeCompany(id: Int) : RoadshowLegacyAPI() {
        override val path = "/Show/UnSubscribeCompany"
        /**
         * Same companyID key as SubscribeCompany, whereas GetCompanyInfo sends the id as cid.
         */
        override val parameters = mapOf("companyID" to id)
    }
}

package com.callenia.android.gurunetwork.roadshowapi

import com.callenia.android.gurunetwork.networking.TargetType
import com.github.kittinunf.fuel.core.Method

sealed class RoadshowLegacyAPI : TargetType {
    /**
     * These getters read private properties of the base class. Those properties are set in the
     * base constructor before any subclass body runs, so every subclass sees POST.
     */
    override fun getMethod(): Method = method

    override fun getParameterEncoding(): TargetType.ParameterEncoding = parameterEncoding

    /**
     * Every legacy call is sent as a POST with a JSON body, and no subclass overrides either
     * setting.
     */
    private val parameterEncoding = TargetType.ParameterEncoding.JSON
    private val method = Method.POST

    // 获取路演公司信息
    class GetCompanyInfo(id: Int) : RoadshowLegacyAPI() {
        private val path = "/Show/v3/GetOneCompany"
        private val parameters = mapOf("cid" to id)

        override fun getPath(): String = path
        override fun getParameters(): Map<String, Int> = parameters
    }

    // 订阅路演公司
    class SubscribeCompany(id: Int) : RoadshowLegacyAPI() {
        private val path = "/Show/SubscribeCompany"
        /**
         * The key here is "companyID", while GetCompanyInfo sends the same id as "cid".
         */
        private val parameters = mapOf("companyID" to id)

        override fun getPath(): String = path
        override fun getParameters(): Map<String, Int> = parameters
    }

    class UnsubscribeCompany(id: Int) : RoadshowLegacyAPI() {
        private val path = "/Show/UnSubscribeCompany"
        private val parameters = mapOf("companyID" to id)

        override fun getPath(): String = path
        override fun getParameters(): Map<String, Int> = parameters
    }
}

// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth, not served by any registry), not the real
// SDK: a result of the listeners, read from its JSON form.
package com.mobile.auth.gatewayauth.model

import org.json.JSONException
import org.json.JSONObject

class TokenRet(val code: String?, val msg: String?, val token: String?) {
    companion object {
        @JvmStatic
        fun fromJson(json: String?): TokenRet = try {
            JSONObject(json ?: "{}").let { TokenRet(it.optString("code", null), it.optString("msg", null), it.optString("token", null)) }
        } catch (e: JSONException) {
            TokenRet(null, null, null)
        }
    }
}

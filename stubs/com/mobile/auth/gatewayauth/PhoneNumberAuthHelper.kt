// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth, not served by any registry), not the real
// SDK: one-tap number sign-in is a carrier service that cannot be had here, so every environment check,
// pre-fetch and token request reports failure (code UNAVAILABLE_CODE) through the listener, on the main
// thread, and no auth page is ever shown.
package com.mobile.auth.gatewayauth

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

@Suppress("UNUSED_PARAMETER")
class PhoneNumberAuthHelper private constructor() {
    class Reporter {
        fun setLoggerEnable(enable: Boolean) {}
    }

    val reporter = Reporter()
    private var tokenListener: TokenResultListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setAuthSDKInfo(secretInfo: String) {}

    fun setAuthListener(listener: TokenResultListener?) {
        tokenListener = listener
    }

    fun setUIClickListener(listener: AuthUIControlClickListener) {}

    fun setAuthUIConfig(config: AuthUIConfig) {}

    fun removeAuthRegisterXmlConfig() {}

    fun removeAuthRegisterViewConfig() {}

    fun checkEnvAvailable(type: Int) = reportUnavailable()

    fun accelerateLoginPage(timeout: Int, listener: PreLoginResultListener) {
        mainHandler.post { listener.onTokenFailed(VENDOR, UNAVAILABLE) }
    }

    fun getLoginToken(context: Context, timeout: Int) = reportUnavailable()

    fun hideLoginLoading() {}

    fun quitLoginPage() {}

    private fun reportUnavailable() {
        mainHandler.post { tokenListener?.onTokenFailed(UNAVAILABLE) }
    }

    companion object {
        const val UNAVAILABLE_CODE = "-1"
        private const val VENDOR = "none"
        private val UNAVAILABLE = JSONObject().put("code", UNAVAILABLE_CODE).put("msg", "number auth is not available (stand-in SDK)").toString()
        private val instance by lazy { PhoneNumberAuthHelper() }

        @JvmStatic
        fun getInstance(context: Context, listener: TokenResultListener?): PhoneNumberAuthHelper =
            instance.apply { tokenListener = listener }
    }
}

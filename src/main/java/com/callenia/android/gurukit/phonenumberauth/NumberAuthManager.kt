/*
 * Wraps the gateway PhoneNumberAuthHelper in one process-wide object. init stores the model and
 * callback, creates the helper with a token listener, sets the secret and starts an environment
 * check. When the token listener succeeds with the one result code it checks for, it sets
 * sdkAvailable from the carrier check and then pre-fetches the login page. Any failure from either
 * listener clears sdkAvailable. The helper and authModel stay null until init runs, so init must
 * come before anything reads them. launch and launchForResult open NumberAuthActivity with no
 * transition animation.
 */
package com.callenia.android.gurukit.phonenumberauth

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.callenia.android.baseextensions.convenience.safeCast
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.yl.lib.privacy_proxy.PrivacyTelephonyProxy

object NumberAuthManager {
    /**
     * Timeout passed to accelerateLoginPage when pre-fetching.
     */
    const val TIMEOUT = 3000
    private const val TAG = "number-auth"
    private const val chinaMCC = "460"

    /**
     * Starts false and turns true only after the matching token code passes the carrier check;
     * token failures and a failed pre-fetch set it back to false.
     */
    var sdkAvailable = false
    var authModel: NumberAuthModel? = null

    var authCallback: NumberAuthClickCallback? = null

    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null

    val numberHelper: PhoneNumberAuthHelper?
        get() = mPhoneNumberAuthHelper

    interface NumberAuthClickCallback {
        fun switchToAnotherLogin()
        suspend fun onReceivedTokenForResult(token: String, promote: String?): Boolean
    }

    fun launch(context: Context, promote: String? = null) {
        // The animation override runs only when the context is an Activity; other contexts just
        // start the screen.
        context.startActivity(NumberAuthActivity.getCallIntent(context, promote))
        (context as? Activity)?.overridePendingTransition(0, 0)
    }

    fun launchForResult(activity: FragmentActivity, requestCode: Int, promote: String? = null) {
        activity.startActivityForResult(NumberAuthActivity.getCallIntent(activity, promote), requestCode)
        activity.overridePendingTransition(0, 0)
    }

    @JvmStatic
    fun init(context: Context, dataModel: NumberAuthModel, callback: NumberAuthClickCallback) {
        authModel = dataModel
        authCallback = callback
        // The listener given here is the only place that sets sdkAvailable to true.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, object : TokenResultListener {
            override fun onTokenSuccess(token: String?) {
                Log.i(TAG, "token result successful：$token")
                val tokenRet = TokenRet.fromJson(token)
                // Only this code triggers the carrier check and pre-fetch; other successful
                // results leave sdkAvailable unchanged.
                if ("600024" == tokenRet.code) {
                    sdkAvailable = isCarrierAvailable(context)
                    accelerateLoginPage()
                }
            }

            override fun onTokenFailed(error: String?) {
                Log.e(TAG, "token result error: $error")
                sdkAvailable = false
            }
        })
        mPhoneNumberAuthHelper?.reporter?.setLoggerEnable(false)
        mPhoneNumberAuthHelper?.setAuthSDKInfo(dataModel.secret) //设置控制台上申请的密钥
        // Called last so the helper and its secret are already set when the environment check
        // runs.
        checkEnvAvailable()
    }

    fun checkEnvAvailable() {
        // Once availability is confirmed, further calls do nothing; they re-run the check only
        // while sdkAvailable is false.
        if (!sdkAvailable) {
            //检测当前环境是否支持一键登录
            mPhoneNumberAuthHelper?.checkEnvAvailable(2)
        }
    }

    private fun accelerateLoginPage() {
        mPhoneNumberAuthHelper?.accelerateLoginPage(TIMEOUT, object : PreLoginResultListener {
            override fun onTokenSuccess(token: String?) {
                Log.d(TAG, "预取号成功: $token")
            }

            override fun onTokenFailed(token: String?, message: String?) {
                Log.e(TAG, "预取号失败: $token, $message")
                // A failed pre-fetch marks the SDK unusable even if the carrier check passed.
                sdkAvailable = false
            }
        })
    }

    private fun isCarrierAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.TELEPHONY_SERVICE).safeCast(TelephonyManager::class)
        // Returns false when the service is not a TelephonyManager or the operator is null;
        // otherwise true only if the operator string begins with the chinaMCC digits.
        return cm?.let { PrivacyTelephonyProxy.TelephonyProxy.getNetworkOperator(it) }?.startsWith(chinaMCC) ?: false
    }
}

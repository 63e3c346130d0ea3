/*
 * Runs the one-tap phone number login flow. onCreate checks NumberAuthManager.sdkAvailable, then
 * registers click handling for the SDK page, applies the theme through AuthThemeConfig and
 * requests a login token with a timeout of 3000. Results arrive in a TokenResultListener: 600001
 * is logged as the page opening, and 600000 carries the token, which goes to
 * NumberAuthManager.authCallback inside a coroutine together with the promote extra from
 * getCallIntent. Any failure other than code 700000 switches to another login method and sets
 * sdkAvailable to false for later launches. The overridden finish closes the SDK page and detaches
 * the listener.
 */
package com.callenia.android.gurukit.phonenumberauth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.callenia.android.baseextensions.tools.GuruSerialization
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.ActivityNumberAuthBinding
import com.callenia.android.guruuicomponent.utils.ToastUtils
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import kotlinx.coroutines.launch

/**
 * 号码认证，新一键登录。
 * <br></br>
 *
 *
 * 基本流程：
 * 1、启动page
 * 2、获取LoginToken
 * 3、销毁授权页面
 */
class NumberAuthActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityNumberAuthBinding.inflate(layoutInflater) }

    private val uiConfigHelper by lazy { AuthThemeConfig(this) }

    /**
     * 自定义参数
     */
    private val promote: String? by lazy { intent?.getStringExtra(PROMOTE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initView()
        // sdkAvailable is cleared in onTokenFailed, so after such a failure every later launch
        // goes straight to the other login method.
        if (NumberAuthManager.sdkAvailable) {
            getLoginToken(3000)
        } else {
            finish()
            NumberAuthManager.authCallback?.switchToAnotherLogin()
        }
    }

    private fun initView() {
        val builder = NumberAuthManager.numberHelper
        // Code 700000 is the page's back button, 700001 the other-login link and 700002 the login
        // button, which shows a tip unless the params report the box as checked.
        builder?.setUIClickListener { code, _, params ->
            when (code) {
                "700000" -> {
                    // 关闭授权页的返回按钮点击回调
                    finish()
                }
                "700001" -> {
                    // 其他登录方式点击回调
                    NumberAuthManager.authCallback?.switchToAnotherLogin()
                    finish()
                }
                "700002" -> {
                    // 协议未勾选时提示
                    val paramsMap = GuruSerialization.gson.fromJson(params, Map::class.java)
                    if (paramsMap?.get("isChecked") != true) {
                        ToastUtils.showTips(R.string.text_read_and_check_protocols)
                    }
                }
            }
        }
    }

    /**
     * configAuthPage must run before the token request, since the page is built from the UI config
     * set on the helper.
     */
    private fun getLoginToken(timeoutTime: Int) {
        uiConfigHelper.configAuthPage()
        NumberAuthManager.numberHelper?.apply {
            setAuthListener(object : TokenResultListener {
                override fun onTokenSuccess(resp: String) {
                    // The local loading view is hidden on every success callback, including
                    // 600001, which only reports the page opening.
                    binding.loadingView.visibility = View.GONE
                    val token = TokenRet.fromJson(resp)
                    if ("600001" == token.code) {
                        Log.i(TAG, "唤起授权页成功：$resp")
                    }
                    if ("600000" == token.code) {
                        Log.i(TAG, "获取token成功")
                        onReceivedToken(token.token)

                        // 请在收到登录回调后调用此方法，关闭加载loading
                        NumberAuthManager.numberHelper?.hideLoginLoading()
                    }
                }

                override fun onTokenFailed(resp: String) {
                    Log.e(TAG, "getLoginToken error ：$resp")

                    binding.loadingView.visibility = View.GONE

                    val tokenRet = TokenRet.fromJson(resp)
                    // 非用户主动关闭的失败：切换到其他登录方式，并标记SDK不可用
                    if ("700000" != tokenRet.code) {
                        NumberAuthManager.authCallback?.switchToAnotherLogin()
                        NumberAuthManager.sdkAvailable = false
                    }

                    // Every failure ends the activity, including the user closing the page with
                    // 700000.
                    finish()
                }
            })

            getLoginToken(this@NumberAuthActivity, timeoutTime)
        }
    }

    private fun onReceivedToken(token: String?) {
        // A null or blank token only shows the failure tip; the activity stays open.
        if (token.isNullOrBlank()) {
            ToastUtils.showTips(R.string.msg_login_fail)
            return
        }

        // The callback runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            NumberAuthManager.authCallback?.also {
                val result = it.onReceivedTokenForResult(token, promote)
                // A false result leaves the page open with no tip.
                if (result) {
                    ToastUtils.showTips(R.string.login_success)
                    finish()
                }
            }
        }
    }

    private fun exitAuth() {
        // The page is closed and the listener removed, so no token callback reaches a finished
        // activity.
        NumberAuthManager.numberHelper?.quitLoginPage()
        NumberAuthManager.numberHelper?.setAuthListener(null)
    }

    override fun finish() {
        super.finish()
        setResult(RESULT_OK)
        exitAuth()
        // Zero for both animations turns off the transition for this exit.
        overridePendingTransition(0, 0)
    }

    companion object {
        private const val TAG = "number-auth"
        private const val PROMOTE = "promote"
        fun getCallIntent(context: Context, promote: String?): Intent {
            return Intent(context, NumberAuthActivity::class.java).apply {
                putExtra(PROMOTE, promote)
            }
        }
    }
}

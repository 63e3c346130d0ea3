/*
 * Runs app start-up work in stages: setup at launch, setupSentry, setupLazyOnce with an activity,
 * and setupWhenLicenceAgreed once the user accepts the agreement. Main-process work is skipped in
 * other processes, and Sentry and web view setup are skipped until SplashActivity reports the
 * licence agreed, which is why setupWhenLicenceAgreed repeats them. isLazyOnceInitialized limits
 * the third-party statistics start to one run per process.
 */
package com.callenia.stockcheck.launch

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.didichuxing.doraemonkit.DoKit
import com.callenia.android.baseextensions.compat.Abi64WebViewCompat
import com.callenia.android.baseextensions.compat.ProcessDataDirectoryWebViewCompat
import com.callenia.android.baseextensions.tools.ProcessUtil
import com.callenia.android.gurukit.webview.GuruWebViewManager
import com.callenia.android.statistic.Statistic
import com.callenia.stockcheck.App
import com.callenia.stockcheck.SplashActivity
import com.callenia.stockcheck.webview.StockCheckWebViewDelegate
import com.yl.lib.sentry.hook.PrivacySentry
import io.sentry.android.core.SentryAndroid

object AppLaunchManager {


    /**
     * True only after setupLazyOnce has started statistics; readable from outside but set only
     * inside this object.
     */
    var isLazyOnceInitialized = false
        private set

    fun setup() {
        // Main-process setup runs first; the web view compat calls after it run in every process.
        setupMainProcess()
        setupMultiProcess()
    }

    /**
     * 多进程初始化操作
     */
    private fun setupMultiProcess() {
        // 跨进程 webview 的 data 目录兼容处理
        ProcessDataDirectoryWebViewCompat.obliterate()
        // 64 位系统 webview 兼容处理
        Abi64WebViewCompat.obliterate()
    }

    /**
     * 主进程初始化操作
     */
    private fun setupMainProcess() {
        if (!ProcessUtil.isMainProcess()){
            return
        }
        DoKit.Builder(App.instance).disableUpload().build()
        setupWebView()
    }

    private fun setupWebView() {
        // Returns without setup until the licence is agreed; setupWhenLicenceAgreed calls this
        // again at that point.
        if (!SplashActivity.isAgreedLicense()) {
            return
        }
        GuruWebViewManager.setup(
            StockCheckWebViewDelegate,
            platform = "stockcheck",
            false,
            MutableLiveData(emptyList()),
            MutableLiveData(false)
        )
    }

    fun setupSentry() {
        if (!SplashActivity.isAgreedLicense()) {
            return
        }
        // sentry 初始化
        SentryAndroid.init(App.instance)
    }

    fun setupLazyOnce(activity: FragmentActivity) {
        // Later calls return here, so startThirdParty runs at most once per process.
        if (isLazyOnceInitialized){
            return
        }
        setupBaiduStat(activity)
        isLazyOnceInitialized = true
    }

    private fun setupBaiduStat(context: Context) {
        Statistic.startThirdParty(context)
    }

    /**
     * 用户同意协议后，重新执行的初始化操作
     */
    fun setupWhenLicenceAgreed() {
        setupSentry()
        PrivacySentry.Privacy.apply {
            updatePrivacyShow()
            closeVisitorModel()
        }
        setupWebView()
    }

}

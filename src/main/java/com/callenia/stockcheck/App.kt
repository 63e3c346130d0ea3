/*
 * Application class that starts privacy monitoring from attachBaseContext, before onCreate runs
 * the launch manager's sentry setup and then its general setup. It publishes itself through a
 * static instance that is set during construction.
 */
package com.callenia.stockcheck

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.callenia.android.guruuicomponent.resources.getFontScalePrevented
import com.callenia.stockcheck.launch.AppLaunchManager
import com.yl.lib.sentry.hook.PrivacySentry.Privacy
import com.yl.lib.sentry.hook.PrivacySentryBuilder

class App : Application() {
    companion object {
        lateinit var instance: App
    }

    init {
        instance = this@App
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        setupPrivacySentry()
    }

    override fun onCreate() {
        super.onCreate()
        AppLaunchManager.setupSentry()
        AppLaunchManager.setup()
    }

    override fun getResources(): Resources {
        return super.getResources().getFontScalePrevented()
    }

    private fun setupPrivacySentry() {
        val isAgreedLicence = SplashActivity.isAgreedLicense()
        // The watch time works out to 1000 * 60 * 30 = 1,800,000 ms, which is thirty minutes.
        val privacySentryBuilder = PrivacySentryBuilder()
            .configResultFileName("buyer_privacy")
            .enableFileResult(false)
            .configWatchTime(1000L * 60 * 30)
        Privacy.init(this, privacySentryBuilder)
        // The privacy notice is recorded as shown only when the stored agreement matches the
        // current license version and the notice is not yet marked.
        if (isAgreedLicence && !Privacy.hasShowPrivacy()) {
            Privacy.updatePrivacyShow()
        }
    }
}

/*
 * Hosts a web page in an activity built on GuruWebViewActivity. It makes the status bar
 * translucent with light mode on every resume, and serves resources with font scaling prevented.
 * Callers build its launch intent through the companion factory.
 */
package com.callenia.stockcheck.webview

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import com.callenia.android.gurukit.webview.GuruWebViewActivity
import com.callenia.android.guruuicomponent.resources.getFontScalePrevented
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class StockCheckWebViewActivity : GuruWebViewActivity() {

    override fun onResume() {
        super.onResume()
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    override fun getResources(): Resources {
        return super.getResources().getFontScalePrevented()
    }

    companion object {
        fun getCallIntent(context: Context, url: String?): Intent {
            return Intent(context, StockCheckWebViewActivity::class.java).apply {
                // The address travels under the "URL" extra, and a null url is stored as given.
                putExtra("URL", url)
            }
        }
    }
}

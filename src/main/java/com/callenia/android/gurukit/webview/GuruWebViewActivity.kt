/*
 * Shows a web page in a toolbar screen by hosting a GuruWebViewFragment and serving as the outer
 * link of its wrapper chain. onCreate commits the fragment with a weak host reference back to the
 * activity, then posts the load of the intent's URL. The activity's base is that fragment, and the
 * fragment's host is the activity, so calls can pass between the two. Back presses step through
 * web history until the origin page is reached, and link clicks are offered to GuruRouter.
 */
package com.callenia.android.gurukit.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.callenia.android.gurukit.databinding.ActivityGuruWebViewBinding
import com.callenia.android.gurukit.permission.IPermissionVM
import com.callenia.android.gurukit.permission.PermissionCallbackVM
import com.callenia.android.gurukit.utils.permission.getStorageResultCallback
import com.callenia.android.gurukit.utils.router.GuruRouter
import com.callenia.android.guruuicomponent.darkmode.DarkModeUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import java.lang.ref.WeakReference

open class GuruWebViewActivity : AppCompatActivity(), GuruWebViewWrapper, IPermissionVM {

    companion object {
        const val URL = "URL"

        /**
         * The URL may be null; it is stored as-is and read back in onCreate.
         */
        fun getCallIntent(context: Context, url: String?): Intent {
            val i = Intent(context, GuruWebViewActivity::class.java)
            i.putExtra(URL, url)
            return i
        }
    }

    val binding by lazy {
        ActivityGuruWebViewBinding.inflate(layoutInflater)
    }
    var webViewFragment: GuruWebViewFragment? = null

    override val permissionVM: PermissionCallbackVM by viewModels()
    /**
     * Returning the fragment lets GuruWebViewClient walk from a wrapper to its base until one
     * gives a non-null answer.
     */
    override val base: GuruWebViewWrapper?
        get() = webViewFragment
    override var host: WeakReference<GuruWebViewWrapper>? = null
    override var originURL: String? = null
    override var titleChange: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Once storage permission is granted, the stored pending action is run.
        permissionVM.shareImageCallback = getStorageResultCallback { permissionVM.action?.invoke() }
        supportFragmentManager.beginTransaction().apply {
            val id = binding.webViewFragmentContainer.id
            val fragment = GuruWebViewFragment.newInstance(null)
            webViewFragment = fragment
            // The fragment holds the activity only weakly, so it does not keep a finished activity
            // alive.
            fragment.host = WeakReference(this@GuruWebViewActivity)
            replace(id, fragment)
        }.commitAllowingStateLoss()

        // The fragment is committed asynchronously, so the load is posted to run after the current
        // frame rather than immediately.
        window.decorView.post { loadURL(intent?.getStringExtra(URL)) }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Go back only if the page is not the origin URL and history exists. For example,
                // origin A then link B goes back to A, and a second press on A closes the screen.
                if (webView?.url != originURL && webView?.canGoBack() == true) {
                    webView?.goBack()
                } else {
                    finish()
                }
            }
        })
    }

    override fun onWebTitleChanged(title: String?) {
        super.onWebTitleChanged(title)
        // A null title leaves the toolbar text unchanged.
        title ?: return
        binding.toolbar.setTitle(title)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean? {
        // A true result marks the request as handled. A non-null result also stops
        // GuruWebViewClient from asking further wrappers.
        var route = GuruRouter.route(this, request?.url?.toString(), false)
        // A routed link leaves only the redirect placeholder page behind, so close it
        if (route && view?.title in listOf("redirecting...", "努力跳转中...", "努力跳轉中...")) {
            finish()
        }
        return route
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar follows a dark-mode change made while paused.
        QMUIStatusBarHelper.translucent(this)
        if (DarkModeUtils.isDarkMode(this)) {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        }
    }
}

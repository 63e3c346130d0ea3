/*
 * Decides how a URL is opened: as an external intent, an APK chooser, an online document viewer, a
 * registered in-app route, or an in-app web view. route validates the URL, then runs
 * pre-interceptors, file-type checks, a host allow-list, routable interceptors and the shared
 * Router mappings in that order. It stops at the first step that handles the URL. The scheme and
 * host sets and both interceptor lists are process-wide state that setup and the add methods only
 * extend.
 */
package com.callenia.android.gurukit.utils.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.util.Patterns
import android.webkit.URLUtil

import com.bukalapak.urlrouter.Router
import com.callenia.android.gurukit.webview.GuruWebViewActivity
import com.callenia.android.gurunetwork.networking.GuruNetwork
import com.callenia.android.gurunetwork.networking.SpecialPlatform

import java.net.URL

@Suppress("unused")
object GuruRouter {

    /**
     * Runs on first access to GuruRouter, before the fields below are initialized. Registration
     * touches only Router.INSTANCE, not these fields.
     */
    init {
        registerGuruKitRouters()
    }

    private val routableSchemes = mutableSetOf("http", "https", "guruclub", "roadshow", "stockcheck", "goguri")
    private val routableHosts = mutableSetOf(
                    "newsportal.example",
                    "forumboard.example",
                    "tickerfeed.example",
                    "m.newsportal-cn.example",
                    "investhub.example",
                    "equityinfo.example")
    private val microsoftOfficeFileExtensions = setOf(".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx")
    /**
     * Interceptors run in insertion order, and the first one that returns true ends routing with
     * true.
     */
    private val preInterceptor = mutableListOf<(Context, String, Uri) -> Boolean>()
    private val routableInterceptor = mutableListOf<(Context, String, Uri) -> Boolean>()

    /**
     * @param schemes: router schemes which can be open in our app
     * @param hosts: host names which can be open in the [routableSchemes]. They can be simplified,
     * a host also matches all of its subdomains
     * @param preInterceptor: a list of functions whose return decides whether the installed module
     * should handle and intercept this route request, if one function returns true, further
     * steps are terminated.
     * @param routableInterceptor: same function description as [preInterceptor], but executed
     * only when uri contains a routable host, which is after the lastPathSegment checks.
     *
     * */
    fun setup(schemes: List<String>,
              hosts: List<String>,
              preInterceptor: List<(Context, String, Uri) -> Boolean>,
              routableInterceptor: List<(Context, String, Uri) -> Boolean>) {
        routableSchemes.addAll(schemes)
        routableHosts.addAll(hosts)
        this.preInterceptor.addAll(preInterceptor)
        this.routableInterceptor.addAll(routableInterceptor)
    }

    fun addPreInterceptor(interceptor: (Context, String, Uri) -> Boolean) {
        preInterceptor.add(interceptor)
    }

    fun addRoutableInterceptor(interceptor: (Context, String, Uri) -> Boolean) {
        routableInterceptor.add(interceptor)
    }

    /**
     * Returns true when the URL was handed off and false when it was rejected or left unhandled.
     * Passing false for isOpenNewWebViewNeeded lets callers handle URLs that would otherwise open
     * in a web view.
     */
    @JvmOverloads
    fun route(context: Context, url: String?, isOpenNewWebViewNeeded: Boolean = true): Boolean {
        val url1 = url ?: return false
        if (url1.isBlank()) return false
        var uri: Uri? = null
        try {
            uri = Uri.parse(url1)
        } catch (e: Throwable) {
            Log.w("CatchAll", e)
        }

        val uri1 = uri ?: return false

        // Schemes outside the set, including a null scheme, launch as a browsable ACTION_VIEW
        // intent with component and selector cleared, so the system resolves the target. True is
        // returned even if launching fails.
        if (!routableSchemes.contains(uri1.scheme)) {
            if (uri1.scheme == "jsBridge") return false
            try {
                val intent = Intent.parseUri(url1, Intent.URI_INTENT_SCHEME)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                intent.action = Intent.ACTION_VIEW
                startActivity(context, intent)
            } catch (e: Throwable) {
                Log.w("CatchAll", e)
            }
            return true
        }

        // Routable schemes must pass, in turn, java.net.URL construction, URLUtil.isValidUrl and
        // the WEB_URL pattern; any failure returns false.
        try {
            URL(url1)
        } catch (e: Throwable) {
            e.printStackTrace()
            return false
        }

        if (!URLUtil.isValidUrl(url1)) return false

        if (!Patterns.WEB_URL.matcher(url1).matches()) return false

        preInterceptor.forEach { if (it(context, url1, uri1)) return true }
        if (uri1.lastPathSegment != null && uri1.lastPathSegment!!.endsWith(".apk")) {
            openAnother(context, uri1)
            return true
        }

        for (item in microsoftOfficeFileExtensions) {
            if (uri1.lastPathSegment != null && uri1.lastPathSegment!!.endsWith(item)) {
                // The original URL is appended unencoded as the viewer's src query parameter.
                openInWebView(context, "https://view.officeapps.live.com/op/view.aspx?src=$url1")
                return true
            }
        }

        // Hosts not on the allow-list never reach routableInterceptor or the Router mappings.
        if (!isRoutableHosts(uri1)) {
            return if (isOpenNewWebViewNeeded) {
                openInWebView(context, url1)
                true
            } else {
                false
            }
        }
        routableInterceptor.forEach { if (it(context, url1, uri1)) return true }

        // The pre-mapping from registerGuruKitRouters applies here, so only the path is matched.
        if (Router.INSTANCE.route(context, url1)) return true

        return if (isOpenNewWebViewNeeded) {
            openInWebView(context, url1)
            true
        } else {
            false
        }
    }

    fun openAnother(context: Context, uri: Uri) {
        try {
            startActivity(context, Intent.createChooser(Intent(Intent.ACTION_VIEW, uri), null))
        } catch (e: Throwable) {
            Log.w("CatchAll", e)
        }
    }

    /**
     * Contexts other than an Activity need FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    fun startActivity(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * For example, entry host.example matches host.example and news.host.example but not
     * badhost.example, because a dot is prepended unless the entry already starts with one. A null
     * host gives false.
     */
    fun isRoutableHosts(uri: Uri): Boolean {
        return uri.host?.let { host ->
            routableHosts.any { host == it || host.endsWith(if (it.startsWith(".")) it else ".$it") }
        } ?: false
    }

    private fun openInWebView(context: Context, url: String) {
        // The platform's own app scheme is loaded as https in the web view
        val toReplace  = when (GuruNetwork.specialPlatform) {
            SpecialPlatform.Roadshow ->"roadshow"
            SpecialPlatform.DiaoYan ->"jidiaoyan"
            else ->"guruclub"
        }

        var toUrl = url
        if (url.startsWith(toReplace)) {
            toUrl = url.replaceFirst(toReplace, "https")
        }

        startActivity(context, GuruWebViewActivity.getCallIntent(context, toUrl))
    }

    fun gotoStockDetail(context: Context, market: String?, code: String?) {
        // Market and code are joined with no separator, and null parts become empty: market US and
        // code ABC give /stock/USABC.
        route(context, makeLink("/stock/" + (market ?: "") + (code ?: "")))
    }

    fun gotoUserHome(context: Context, userId: Int?) {
        userId?.let { route(context, makeLink("/user/${it}")) }
    }

    /**
     * Without a network delegate, the link is just the path.
     */
    fun makeLink(path: String): String {
        return ((GuruNetwork.delegate?.baseAPIHost() ?: "") + path)
    }

    /**
     * requestCode is used only with an Activity context; otherwise it is ignored and the intent
     * starts in a new task.
     */
    fun startActivity(context: Context, intent: Intent, requestCode: Int? = null) {
        if (context is Activity) {
            if (requestCode != null) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}

/*
 * Hosts a GuruWebView in a fragment: it loads the URL passed in its arguments, shows loading
 * progress, sends link clicks to GuruRouter and reloads the page after the login status changes.
 * The fragment gives itself to the web view as host through a weak reference and overrides the
 * wrapper's progress and URL-loading callbacks. A reload triggered by a login change waits until
 * the fragment is resumed.
 */
package com.callenia.android.gurukit.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.callenia.android.baseextensions.convenience.cast
import com.callenia.android.baseextensions.extensions.visibility
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.FragmentGuruWebViewBinding
import com.callenia.android.gurukit.utils.router.GuruRouter
import com.callenia.android.guruuicomponent.color.getColorCompat
import kotlinx.coroutines.delay
import java.lang.ref.WeakReference

open class GuruWebViewFragment : Fragment(), GuruWebViewWrapper {

    companion object {
        const val URL = "URL"

        /**
         * The url is stored under the URL key and read back in onViewCreated; a null url is stored
         * as null.
         */
        fun newInstance(url: String?): GuruWebViewFragment {
            val fragment = GuruWebViewFragment()
            val bundle = Bundle()
            bundle.putString(URL, url)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Inflated once, on first use, and reused, so onCreateView, base and the callbacks all work on
     * the same views.
     */
    val binding by lazy {
        FragmentGuruWebViewBinding.inflate(layoutInflater)
    }
    /**
     * True while a login-triggered reload is queued, so that at most one reload waits for resume.
     */
    var willRefreshOnResume: Boolean = false
    var url: String? = null
    override val base: GuruWebViewWrapper
        get() = binding.guruWebView
    override var host: WeakReference<GuruWebViewWrapper>? = null
    override var originURL: String? = null
    override var titleChange: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reload the page once the fragment is resumed after the login status changes
        GuruWebViewManager.loginStatusLiveData?.observe(
            viewLifecycleOwner
        ) {
            // If the login status changes twice while the fragment is paused, the first change
            // queues a reload and the second is skipped because the flag is already true.
            if (!willRefreshOnResume) {
                lifecycleScope.launchWhenResumed {
                    delay(100)
                    refresh()
                    willRefreshOnResume = false
                }
                // The queued block clears the flag only after delay(100) and refresh, so setting
                // it here after the launch still takes effect before the reset.
                willRefreshOnResume = true
            }
        }
        // A weak reference, so the web view does not keep the fragment reachable.
        binding.guruWebView.host = WeakReference(this@GuruWebViewFragment)
        binding.guruWebView.setBackgroundColor(requireContext().getColorCompat(R.color.bg_medium_color))
        // Without arguments this passes null to loadURL.
        loadURL(arguments?.getString(URL))
    }

    override fun onProgressChanged(progress: Int) {
        super<GuruWebViewWrapper>.onProgressChanged(progress)
        binding.progressBar.progress = progress
        // Visibility comes from whether progress is still below 100.
        binding.progressBar.visibility = (progress < 100).visibility
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean? {
        // A detached fragment has no context and returns false without routing.
        val context = context ?: return false
        view?.cast<GuruWebView>()?.isLoading
        val url = request?.url?.toString()
        // A new web view is requested only for a non-redirect request; for a null request,
        // isRedirect == false is false, so none is requested.
        return GuruRouter.route(
            context = context,
            url = url,
            isOpenNewWebViewNeeded = request?.isRedirect == false
        )
    }

    /**
     * Does nothing when webView is null.
     */
    fun refresh() {
        webView?.reload()
    }
}

/*
 * Shows a paged list of interaction messages for the type passed in the launching intent, with
 * pull-to-refresh and load-more. The activity builds the adapter and hands it to the view model.
 * It calls getMessageList with the type, passing true on first open and on refresh and false when
 * the list reaches its end. Tapping a row routes to that message's link.
 */
package com.callenia.android.gurukit.messagecenter.interaction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.ActivityMessageListBinding
import com.callenia.android.gurukit.utils.router.GuruRouter
import com.callenia.android.guruuicomponent.darkmode.DarkModeUtils
import com.callenia.android.guruuicomponent.recyclerview.adapter.GuruLoadMoreFooter
import com.callenia.android.guruuicomponent.recyclerview.divider.VerticalDivider
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlinx.coroutines.launch

class InteractionMessageListActivity : AppCompatActivity() {

    private val binding by lazy { ActivityMessageListBinding.inflate(layoutInflater) }

    /**
     * Read lazily from the extra that getCallIntent stores; null when the extra is absent.
     */
    private val type by lazy { intent.getStringExtra(KEY_TYPE) }

    internal val viewModel: InteractionMessageListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // Without a type nothing is set up: no observer, adapter or loading, so only the bare
        // layout shows.
        val type = type ?: return

        viewModel.title.observe(this) {
            binding.toolbar.setTitle(it.orEmpty())
        }

        binding.swipeTarget.apply {
            addItemDecoration(
                VerticalDivider(
                    this@InteractionMessageListActivity,
                    ContextCompat.getColor(
                        this@InteractionMessageListActivity,
                        R.color.border_weak_color
                    ),
                    DisplayUtil.dip2px(0.5f).toInt(),
                    DisplayUtil.dip2px(20),
                    0
                )
            )
        }

        val adapter = InteractionMessageAdapter().apply {
            setLoadMoreView(GuruLoadMoreFooter())
        }
        // The view model gets this adapter before either getMessageList launch below runs.
        viewModel.adapter = adapter
        adapter.setOnLoadMoreListener({
            lifecycleScope.launch {
                // Load-more passes false, while the initial load and refresh pass true.
                viewModel.getMessageList(type, false)
            }
        }, binding.swipeTarget)

        adapter.setOnItemClickListener { _, _, position ->
            val message = adapter.getItem(position)
            // getItem can return null, in which case the router receives a null link.
            GuruRouter.route(this, message?.link)
        }
        binding.swipeTarget.adapter = adapter

        lifecycleScope.launch {
            viewModel.getMessageList(type, true)
        }
        binding.swipeToLoadLayout.onRefresh = {
            lifecycleScope.launch {
                viewModel.getMessageList(type, true)
                // finishRefresh runs in the same coroutine after getMessageList returns, so the
                // indicator stays until the reload call ends.
                binding.swipeToLoadLayout.finishRefresh()
            }
        }
    }

    override fun onResume() {
        // Runs on every resume, so the status bar style is applied again whenever the screen
        // returns; the helper chosen depends on DarkModeUtils.isDarkMode.
        super.onResume()
        //透明化statusbar
        QMUIStatusBarHelper.translucent(this)

        //设置statusbar中文字图标颜色
        if (DarkModeUtils.isDarkMode(this)) {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        }
    }

    companion object {
        private const val KEY_TYPE = "type"

        /**
         * A null type is stored as given and later makes initView return early.
         */
        fun getCallIntent(context: Context, type: String?): Intent {
            val intent = Intent(context, InteractionMessageListActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            return intent
        }
    }
}

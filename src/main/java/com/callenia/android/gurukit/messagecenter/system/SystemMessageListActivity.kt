/*
 * Shows a list of system messages for a type passed in the launch intent. The adapter is built
 * once and handed to the view model. The view model then loads pages into it: the first page on
 * start and on pull-to-refresh, further pages on scroll-to-end. Tapping a row routes to that
 * message's link. Each resume reapplies a translucent status bar that follows dark mode.
 */
package com.callenia.android.gurukit.messagecenter.system

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.callenia.android.gurukit.databinding.ActivityMessageListBinding
import com.callenia.android.gurukit.utils.router.GuruRouter
import com.callenia.android.guruuicomponent.darkmode.DarkModeUtils
import com.callenia.android.guruuicomponent.recyclerview.adapter.GuruLoadMoreFooter
import com.callenia.android.guruuicomponent.recyclerview.divider.VerticalDivider
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlinx.coroutines.launch

class SystemMessageListActivity : AppCompatActivity() {
    private val binding: ActivityMessageListBinding by lazy { ActivityMessageListBinding.inflate(layoutInflater) }
    private val viewModel: SystemMessageListViewModel by viewModels()

    /**
     * Read once from the extra set by getCallIntent; a null type stops initView from setting
     * anything up.
     */
    private val type: String? by lazy {
        intent.getStringExtra(KEY_TYPE)
    }

    private val padding = DisplayUtil.dip2px(20)

    companion object {
        private const val KEY_TYPE = "type"
        // A null type is stored as given, which leaves the screen empty.
        fun getCallIntent(context: Context, type: String?): Intent {
            return Intent(context, SystemMessageListActivity::class.java).apply {
                putExtra(KEY_TYPE, type)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // Without a type, no observer, adapter or load is set up.
        val type = type ?: return
        viewModel.title.observe(this) {
            binding.toolbar.setTitle(it ?: "")
        }
        binding.swipeTarget.setPadding(padding, 0, padding, 0)
        binding.swipeTarget.addItemDecoration(VerticalDivider(this, 0, padding))
        // setting up our adapter
        val mAdapter = SystemMessageAdapter().apply {
            setLoadMoreView(GuruLoadMoreFooter())
            // Assigned before the first getMessageList call is launched below, so every load sees
            // this adapter.
            viewModel.adapter = this
            setOnLoadMoreListener({
                lifecycleScope.launch {
                    // Passes false here, while the first load and pull-to-refresh pass true.
                    viewModel.getMessageList(type, false)
                }
            }, binding.swipeTarget)
            setOnItemClickListener { _, _, position ->
                val model = getItem(position)
                // getItem can yield null, so the link is passed on as nullable.
                GuruRouter.route(this@SystemMessageListActivity, model?.link)
            }
            addHeaderView(View(this@SystemMessageListActivity))
            addFooterView(View(this@SystemMessageListActivity))
        }
        binding.swipeTarget.adapter = mAdapter
        lifecycleScope.launch {
            viewModel.getMessageList(type = type, true)
        }

        binding.swipeToLoadLayout.onRefresh = {
            lifecycleScope.launch {
                viewModel.getMessageList(type = type, true)
                // Runs only after the suspending load returns, so the refresh indicator stays
                // until the fetch finishes.
                binding.swipeToLoadLayout.finishRefresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the status bar text follows a dark-mode change made while
        // the screen was in the background.
        QMUIStatusBarHelper.translucent(this)
        // 适配黑色主题
        if (DarkModeUtils.isDarkMode(this)) {
            QMUIStatusBarHelper.setStatusBarDarkMode(this) // 修改状态栏颜色
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this) // 修改状态栏颜色
        }
    }
}

package com.callenia.android.gurukit.messagecenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.ActivityMessageCenterBinding
import com.callenia.android.gurukit.databinding.LayoutMessageCenterHeaderBinding
import com.callenia.android.gurunetwork.webapi.model.MessageCenterModel
import com.callenia.android.guruuicomponent.darkmode.DarkModeUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlinx.coroutines.launch

/**
 * Lists the message groups from MessageCenterLauncher.requestPaths; each row routes to its group's
 * link. An online service row heads the list unless the launch turned it off.
 */
class MessageCenterActivity : AppCompatActivity() {

    companion object {
        private const val KEY_SHOW_ONLINE_SERVICE = "show_online_service"

        /**
         * Passing false leaves out the online service row. If the extra is missing, the row is
         * shown (default true).
         */
        fun getCallIntent(context: Context, showOnlineService: Boolean): Intent {
            return Intent(context, MessageCenterActivity::class.java).apply {
                putExtra(KEY_SHOW_ONLINE_SERVICE, showOnlineService)
            }
        }
    }

    private val binding by lazy { ActivityMessageCenterBinding.inflate(layoutInflater) }
    /**
     * The view model survives configuration changes, and so does its adapter along with any header
     * added to it.
     */
    private val viewModel: MessageCenterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolBar.setTitle(getString(R.string.message_center))
        binding.toolBar.widgets.rightButton1.setText(R.string.mark_all_read).setOnClickListener {
            // Both calls run in order in one coroutine, so the list is reloaded after the mark-all
            // call.
            lifecycleScope.launch {
                viewModel.markAllMessage()
                viewModel.getMessageCenterListData()
            }
        }

        val adapter = viewModel.messageCenterAdapter
        // The adapter lives in the view model; its header is dropped when this screen is destroyed.
        if (adapter.headerLayoutCount == 0 && intent.getBooleanExtra(KEY_SHOW_ONLINE_SERVICE, true)) {
            val header = LayoutMessageCenterHeaderBinding.inflate(layoutInflater)
            header.dataModel = MessageCenterModel(name = getString(R.string.online_service))
            // The row's binding routes its model's link; bound now, the online service click
            // replaces that listener.
            header.executePendingBindings()
            header.messageItem.root.setOnClickListener { MessageCenterLauncher.gotoOnlineService(this) }
            adapter.addHeaderView(header.root)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the status bar icons follow the current dark mode setting.
        QMUIStatusBarHelper.translucent(this)
        if (DarkModeUtils.isDarkMode(this)) {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        }
        // Reloaded on every return, so badges read in a group's list are cleared here too.
        lifecycleScope.launch { viewModel.getMessageCenterListData() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is true only when the screen is leaving for good, not on a configuration
        // change. The callback is cleared so it runs at most once.
        if (isFinishing) {
            MessageCenterLauncher.messageCenterFinished?.invoke()
            MessageCenterLauncher.messageCenterFinished = null
        }
        // The adapter outlives this screen, so release the list and the header bound to it.
        binding.recyclerView.adapter = null
        viewModel.messageCenterAdapter.removeAllHeaderView()
    }
}

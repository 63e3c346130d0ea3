/*
 * Shows the About screen: a QMUI group list of rows that open agreement and policy pages through
 * GuruRouter, the permission manager, online service and a version row, plus a hidden
 * server-config entry reached by tapping the logo three times. onCreate sets the bound layout and
 * then calls prepare, which builds the list and wires the logo listener, so both exist before the
 * screen is shown. Status bar styling is reapplied on every resume, and all resource lookups pass
 * through getFontScalePrevented.
 */
package com.callenia.stockcheck.about

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import com.callenia.android.baseextensions.convenience.safeCast
import com.callenia.android.baseextensions.tools.PackageInfoUtil
import com.callenia.android.gurukit.messagecenter.MessageCenterLauncher
import com.callenia.android.gurukit.permission.PermissionManagerActivity
import com.callenia.android.gurukit.permission.SystemPermissionInfo
import com.callenia.android.gurukit.utils.router.GuruRouter
import com.callenia.android.gurunetwork.server.ServerConfigActivity
import com.callenia.android.guruuicomponent.resources.getFontScalePrevented
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.callenia.stockcheck.databinding.ActivityAboutBinding
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView

class AboutActivity : AppCompatActivity() {

    companion object {
        /**
         * Callers start this screen with the returned explicit Intent; it carries no extras.
         */
        fun getCallIntent(context: Context) =
            Intent(context, AboutActivity::class.java)
    }

    /**
     * Inflated lazily on first access, which happens in onCreate at setContentView, so every later
     * use gets that same binding.
     */
    private val binding by lazy { ActivityAboutBinding.inflate(layoutInflater) }
    /**
     * Timestamps of the last three logo taps, oldest first; it holds zeros until three taps have
     * been recorded.
     */
    private val mHits = LongArray(3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        // Exposes this activity to the layout's binding expressions.
        binding.handler = this
        prepare()
    }

    override fun onResume() {
        super.onResume()
        // Applied on each resume, so the translucent, light-mode status bar is restored when
        // returning from another screen.
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    private fun prepare() {
        // Each row is built from the list view with a title, an optional detail text and an
        // accessory type, and its lambda runs when the row is tapped; rows appear in the order
        // they are added.
        QMUIGroupListView.newSection(this)
            .addItemView(binding.listView.createItemView(null, "免责声明", null,
                QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)) {
                GuruRouter.route(this, "https://hybrid.stockapp.example/stock-check/agreement/disclaimer")
            }
            .addItemView(binding.listView.createItemView(null, "用户协议", null,
                QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)) {

                GuruRouter.route(this, "https://hybrid.stockapp.example/stock-check/agreement/user-agreement")
            }
            .addItemView(binding.listView.createItemView(null, "隐私政策", null,
                QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)) {

                GuruRouter.route(this, "https://hybrid.stockapp.example/stock-check/agreement/privacypolicy")
            }
            .addItemView(binding.listView.createItemView(null, "系统权限管理", null,
                QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)) {

                // Only the storage permission is handed to the permission manager.
                startActivity(PermissionManagerActivity.getCallIntent(this, listOf(SystemPermissionInfo.STORAGE)))
            }
            .addItemView(binding.listView.createItemView(null, "第三方合作清单", null,
                QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)) {

                GuruRouter.route(this, "https://www.stockapp.example/terms/zgb-third-party-sdk-intro")
            }
            .addItemView(binding.listView.createItemView(null, "个人信息收集清单", null,
                QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)) {

                GuruRouter.route(this, "https://www.stockapp.example/terms/zgb-personal-info")
            }
            .addItemView(binding.listView.createItemView(null, "在线客服", null,
                QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)) {
                MessageCenterLauncher.gotoOnlineService(this, "checkstock")
            }
            .addItemView(
                binding.listView.createItemView(
                    null,
                    "版本号",
                    PackageInfoUtil.versionName,
                    QMUICommonListItemView.HORIZONTAL,
                    QMUICommonListItemView.ACCESSORY_TYPE_NONE
                )
            ) {
                // it is the tapped row; if it is not a QMUICommonListItemView the cast yields null
                // and nothing changes, otherwise the detail text changes from the plain version to
                // the version plus a fixed suffix.
                it!!.safeCast(QMUICommonListItemView::class)?.apply {
                    detailText = "${PackageInfoUtil.versionName}-753c6e0"
                }
            }
            .setMiddleSeparatorInset(DisplayUtil.dip2px(16), 0)
            .addTo(binding.listView)

        // 500 毫秒内连续点击 logo 三次，打开服务器配置页
        binding.logo.setOnClickListener {
            System.arraycopy(
                mHits, 1, mHits, 0,
                mHits.size - 1
            )
            // 实现数组中的数据复制移动：[1,2,3] --> [2,3,3]
            mHits[mHits.size - 1] = SystemClock.uptimeMillis()
            // 给数组中最后元素赋值，实现左移
            if (mHits[0] >= (SystemClock.uptimeMillis() - 500)) {
                startActivity(Intent(this, ServerConfigActivity::class.java))
            }
        }

        binding.toolbar.setTitle("关于诊股宝")
    }

    /**
     * Public and parameterless, so it can be bound to a click through the handler variable.
     */
    fun onICPRecordClicked() {
        GuruRouter.route(this, "https://beian.miit.gov.cn/")
    }

    override fun getResources(): Resources {
        // Every resource lookup of this activity, including layout inflation, uses the Resources
        // returned by getFontScalePrevented on the default ones.
        return super.getResources().getFontScalePrevented()
    }

}

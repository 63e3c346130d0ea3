/*
 * Shows a list of system permissions with their granted state and opens the matching system
 * settings screen when a row is tapped. Callers launch it with an Intent from one of the companion
 * factories. One passes enum entries, which initView turns into rows and checks for grant state.
 * The other passes ready-made PermissionItemModel rows, and those win when both extras are
 * present. onResume rechecks every row and redraws only the rows whose state changed, so the list
 * updates when the user returns from settings.
 */
package com.callenia.android.gurukit.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.callenia.android.baseextensions.convenience.safeCast
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.ActivityPermissionManagerBinding
import com.callenia.android.gurukit.utils.permission.PermissionRequestUtil
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.compose.toolbar.ToolBarTitle
import com.callenia.android.guruuicomponent.darkmode.DarkModeUtils
import com.callenia.android.guruuicomponent.recyclerview.divider.VerticalDivider
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class PermissionManagerActivity : AppCompatActivity() {

  companion object {
    private const val PERMISSION_TYPE = "permission_type"
    private const val PERMISSION_DETAIL = "permission_detail"

    /**
     * The list is copied into an ArrayList so it can go in as a Serializable extra.
     */
    fun getCallIntent(
      context: Context,
      permissions: List<SystemPermissionInfo>
    ): Intent =
      Intent(context, PermissionManagerActivity::class.java).apply {
        putExtra(PERMISSION_TYPE, ArrayList(permissions))
      }

    /**
     * The rows are sent as given, enabled flags included; initView shows those flags as they are,
     * and only onResume recomputes them.
     */
    fun getCallIntentWithDetail(
      context: Context,
      permissions: List<PermissionItemModel>
    ): Intent =
      Intent(context, PermissionManagerActivity::class.java).apply {
        putParcelableArrayListExtra(PERMISSION_DETAIL, ArrayList(permissions))
      }
  }

  private val binding: ActivityPermissionManagerBinding by lazy {
    ActivityPermissionManagerBinding.inflate(layoutInflater)
  }
  /**
   * Lazy, so the extra is read on first use, which happens in onCreate once the activity has its
   * intent.
   */
  private val permissions: List<SystemPermissionInfo>? by lazy {
    intent?.getSerializableExtra(PERMISSION_TYPE)?.safeCast<List<SystemPermissionInfo>>()
  }

  private val detailPermissions: ArrayList<PermissionItemModel>? by lazy {
    intent?.getParcelableArrayListExtra(PERMISSION_DETAIL)
  }

  private val adapter = SystemPermissionAdapter().apply {
    setOnItemClickListener { adapter, _, position ->
      val model = getItem(position) ?: return@setOnItemClickListener
      // Notification rows open the notification settings screen; every other type, floating window
      // included, opens this app's details page.
      when (model.type) {
        PermissionType.NOTIFICATION -> {
          PermissionRequestUtil.gotoSettingsNotify(this@PermissionManagerActivity)
        }
        else -> {
          val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
          // A package URI built from this app's package name points the details screen at this
          // app.
          intent.data = Uri.fromParts("package", packageName, null)
          startActivity(intent)
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    initView()
  }

  private fun initView() {
    binding.toolBar.title = ToolBarTitle(getString(R.string.system_permission_manager))
    binding.recyclerView.addItemDecoration(
      VerticalDivider.build(this) {
        paddingStart = DisplayUtil.dip2px(20)
        paddingEnd = DisplayUtil.dip2px(20)
        dividerColor = getColorCompat(R.color.border_weak_color)
      }
    )
    binding.recyclerView.adapter = adapter.apply {
      (detailPermissions ?: permissions?.map {
        // Only FLOATING_WINDOW and NOTIFICATION have their own row type; all other entries share
        // SYSTEM.
        val type = when (it) {
          SystemPermissionInfo.FLOATING_WINDOW -> PermissionType.FLOATING_WINDOW
          SystemPermissionInfo.NOTIFICATION -> PermissionType.NOTIFICATION
          else -> PermissionType.SYSTEM
        }
        PermissionItemModel(
          type,
          it.permissions,
          getString(it.title),
          getString(it.description),
          isPermissionGranted(type, it.permissions)
        )
      })?.let { setNewData(it) }
    }
  }

  /**
   * NOTIFICATION and FLOATING_WINDOW are checked through their own APIs. Any other type, null
   * included, goes to hasSelfPermissions with the list, and a null list counts as not granted.
   */
  private fun isPermissionGranted(
    permissionType: PermissionType?,
    list: List<String>?
  ): Boolean {
    return when (permissionType) {
      PermissionType.NOTIFICATION -> PermissionRequestUtil.isNotificationGranted(this)
      PermissionType.FLOATING_WINDOW -> Settings.canDrawOverlays(this)
      else -> {
        list?.let {
          PermissionRequestUtil.run { hasSelfPermissions(it, false) }
        } ?: false
      }
    }
  }

  override fun onResume() {
    super.onResume()
    QMUIStatusBarHelper.translucent(this)
    if (DarkModeUtils.isDarkMode(this@PermissionManagerActivity)) {
      QMUIStatusBarHelper.setStatusBarDarkMode(this@PermissionManagerActivity)
    } else {
      QMUIStatusBarHelper.setStatusBarLightMode(this@PermissionManagerActivity)
    }
    // Rows are rechecked on every resume because permissions may have changed in settings. For
    // example, a camera row going from false to true triggers a single notifyItemChanged for its
    // index.
    adapter.data.forEachIndexed { index, permissionItemModel ->
      val enabled = isPermissionGranted(permissionItemModel.type, permissionItemModel.permissions)
      if (permissionItemModel.enabled != enabled) {
        // Changing the flag in place works because enabled is a var and the adapter holds these
        // same objects.
        permissionItemModel.enabled = enabled
        adapter.notifyItemChanged(index)
      }
    }
  }
}

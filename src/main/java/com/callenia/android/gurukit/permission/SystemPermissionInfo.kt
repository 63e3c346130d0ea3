/*
 * Catalogue of the permission groups that PermissionManagerActivity lists. Each group holds the
 * Android permission names to check and string resources for its title and description. Some names
 * depend on the SDK level through maxSdkVersion and fromSdkVersion, and listOfNotNull drops any
 * entry for which those helpers return null. The activity maps FLOATING_WINDOW and NOTIFICATION to
 * their own row types and checks them through dedicated APIs, so only the other groups rely on
 * these lists for their granted state.
 */
package com.callenia.android.gurukit.permission

import androidx.annotation.StringRes
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.utils.permission.fromSdkVersion
import com.callenia.android.gurukit.utils.permission.maxSdkVersion

enum class SystemPermissionInfo(
  val permissions: List<String>,
  @StringRes val title: Int,
  @StringRes val description: Int,
) {
  CALENDAR(
    listOf("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"),
    R.string.calendar_permission,
    R.string.calendar_permission_description),
  PHONE(
    listOf(
      "android.permission.READ_PHONE_STATE"
    ),
    R.string.phone_permission,
    R.string.phone_permission_description
  ),
  /**
   * Holds from zero to four names, depending on which helper calls return non-null for the SDK
   * limits given.
   */
  STORAGE(
    listOfNotNull(
      "android.permission.READ_EXTERNAL_STORAGE".maxSdkVersion(32),
      "android.permission.WRITE_EXTERNAL_STORAGE".maxSdkVersion(29),
      "android.permission.READ_MEDIA_IMAGES".fromSdkVersion(33),
      "android.permission.READ_MEDIA_VIDEO".fromSdkVersion(33)
    ),
    R.string.storage_permission,
    R.string.storage_permission_description),
  CAMERA(listOf("android.permission.CAMERA"), R.string.camera_permission, R.string.camera_permission_description),
  MICROPHONE(
    listOf("android.permission.RECORD_AUDIO"),
    R.string.microphone_permission,
    R.string.microphone_permission_description
  ),
  LOCATION(
    listOf("android.permission.ACCESS_FINE_LOCATION"),
    R.string.location_permission,
    R.string.location_permission_description
  ),
  CONTACTS(
    listOf("android.permission.READ_CONTACTS"),
    R.string.contacts_permission,
    R.string.contacts_permission_description
  ),
  /**
   * The activity checks this group with canDrawOverlays rather than with this list.
   */
  FLOATING_WINDOW(
    listOf("android.permission.SYSTEM_ALERT_WINDOW"),
    R.string.floating_window_permission,
    R.string.floating_window_permission_description
  ),
  /**
   * The list can be empty when fromSdkVersion returns null; the activity still checks
   * notifications through isNotificationGranted.
   */
  NOTIFICATION(
    listOfNotNull("android.permission.POST_NOTIFICATIONS".fromSdkVersion(33)),
    R.string.notification,
    R.string.notification_description
  ),
}

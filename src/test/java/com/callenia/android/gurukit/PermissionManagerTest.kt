/*
 * Checks the system permission screen. It lists each requested permission with its purpose and
 * either an enabled label or a go-to-settings label, and tapping a row opens the matching system
 * settings page. The first test grants camera up front, taps location, then grants location and
 * pauses and resumes the activity, expecting both rows to show as enabled afterwards. The second
 * test checks the intent the notification row starts.
 */
package com.callenia.android.gurukit

import android.Manifest
import android.provider.Settings
import com.callenia.android.gurukit.permission.PermissionManagerActivity
import com.callenia.android.gurukit.permission.SystemPermissionInfo
import com.callenia.stockcheck.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionManagerTest {

    @Test
    fun listsPermissionsWithTheirStateAndTapsOpenTheSettings() {
        val app = RuntimeEnvironment.getApplication()
        // The grant happens before the activity is built, so the first render shows camera as
        // enabled and the still-denied location with the settings prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = PermissionManagerActivity.getCallIntent(app, listOf(SystemPermissionInfo.CAMERA, SystemPermissionInfo.LOCATION))
        val controller = Robolectric.buildActivity(PermissionManagerActivity::class.java, intent).setup()
        val host = Host()
        host.settle(100)
        // The order is the screen title, then the name, purpose and state of each permission, in
        // the order the list was passed to getCallIntent.
        assertEquals(
            listOf("系统权限管理", "相机", "用于拍摄照片和扫描二维码", "已开启", "位置", "用于提供与所在地区相关的内容", "去设置"),
            host.texts()
        )

        host.tap("位置")
        // Tapping location starts the app-details settings page for this app, addressed by a
        // package: URI.
        val settings = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)

        // Granted in the system settings while away: the row shows it on return.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // pause().resume() acts as leaving for the settings page and coming back. After the
        // resume, both rows must show the enabled label.
        controller.pause().resume()
        host.settle(100)
        assertEquals(2, host.texts().count { it == "已开启" })
    }

    @Test
    fun theNotificationRowOpensTheAppsNotificationSettings() {
        val app = RuntimeEnvironment.getApplication()
        val intent = PermissionManagerActivity.getCallIntent(app, listOf(SystemPermissionInfo.NOTIFICATION))
        val activity = Robolectric.buildActivity(PermissionManagerActivity::class.java, intent).setup().get()
        val host = Host()
        host.settle(100)
        host.tap("通知")
        val settings = shadowOf(activity).nextStartedActivity
        // The notification row uses the app-notification settings action instead. It names the app
        // through EXTRA_APP_PACKAGE, not through a package: URI as the location row does.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}

/*
 * Exercises the add-link screen, number-auth login, the permission request screen, the image
 * preview, the share dialog and the TTS service through Host and Robolectric shadows. Results are
 * read where each flow leaves them: the result code and intent through the activity's shadow, the
 * latest toast, the permission request, content resolver inserts, and host.outside for intents
 * that leave the app. Small helpers let the tests find a view by its exact text, click through to
 * a clickable ancestor, and write real PNG files into the cache directory. Some flows, such as the
 * permission result and the picker's answer, are delivered by hand because Robolectric does not
 * deliver them on its own.
 */
package com.callenia.android.gurukit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.callenia.android.baseextensions.image.ImageObject
import com.callenia.android.gurukit.addlink.AddLinkActivity
import com.callenia.android.gurukit.phonenumberauth.NumberAuthActivity
import com.callenia.android.gurukit.phonenumberauth.NumberAuthManager
import com.callenia.android.gurukit.phonenumberauth.NumberAuthModel
import com.callenia.android.gurukit.tts.TTSHelper
import com.callenia.android.gurukit.tts.TTSService
import com.callenia.android.gurukit.utils.imagebrowser.GuruImagePreviewActivity
import com.callenia.android.gurukit.utils.imagebrowser.ImageBrowser
import com.callenia.android.gurukit.utils.permission.PermissionGroup
import com.callenia.android.gurukit.utils.permission.RequestPermissionActivity
import com.callenia.android.gurukit.utils.shareUtils.ShareEndPoint
import com.callenia.android.gurukit.utils.shareUtils.ShareTypeProvider
import com.callenia.android.gurukit.utils.shareUtils.dialog.ShareImageDialog
import com.callenia.stockcheck.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UtilsScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = Host()

    /**
     * Returns null when there is no toast yet or it has no tv_msg view. The polling loop in the
     * image test depends on this.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_msg)?.text?.toString()

    /**
     * A depth-first search that returns the first TextView whose whole text equals the given text.
     * A label that only contains the text does not match.
     */
    private fun exactly(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        // firstNotNullOfOrNull stops at the first match in child order, so an earlier branch wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { exactly(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Writes an 8×8 bitmap as PNG. Bitmap.compress ignores the quality value for PNG. The File is
     * returned for use by path.
     */
    private fun png(name: String) = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun click(view: View) {
        var target = view
        // Climbs parents until it finds a clickable view. The view is expected to have a clickable
        // ancestor below the root, because the cast to View fails once the parent is not a View.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
    }

    @Test
    fun addLinkRefusesTextThatIsNoLinkAndReturnsTheLinkWithItsContent() {
        val activity = host.launch(Intent(app, AddLinkActivity::class.java))
        assertTrue(host.texts().containsAll(listOf("添加链接", "添加")))
        // An exact match is needed because "添加" is also part of the title "添加链接".
        val add = exactly(activity.window.decorView, "添加")!!
        // Input made only of spaces counts as empty.
        activity.findViewById<EditText>(R.id.link).setText("  ")
        click(add)
        assertEquals("请输入链接", toast())
        // The refused input leaves the screen open.
        assertFalse(activity.isFinishing)
        activity.findViewById<EditText>(R.id.link).setText(" https://newsportal.example/news/42 ")
        click(add)
        assertTrue(activity.isFinishing)
        // The screen's own contract turns the result code and intent into a pair, so the test
        // reads the result the way a caller would.
        val result = AddLinkActivity.getCallContract(activity)
            .parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        // Both halves are the trimmed link; the surrounding spaces are gone.
        assertEquals("https://newsportal.example/news/42" to "https://newsportal.example/news/42", result)
    }

    @Test
    fun numberAuthFallsBackToAnotherLoginWhenTheEnvironmentIsUnavailable() {
        var fallbacks = 0
        // The callback counts each fallback to another login. Its token handler is never expected
        // to run and just returns true.
        NumberAuthManager.init(app, NumberAuthModel("secret", R.drawable.logo_share), object : NumberAuthManager.NumberAuthClickCallback {
            override fun switchToAnotherLogin() {
                fallbacks++
            }

            override suspend fun onReceivedTokenForResult(token: String, promote: String?) = true
        })
        // The settle lets init finish its environment check before sdkAvailable is read.
        host.settle(200)
        assertFalse(NumberAuthManager.sdkAvailable)
        // With the SDK unavailable, the screen finishes as soon as it is launched and asks for the
        // fallback.
        val first = host.launch(NumberAuthActivity.getCallIntent(app, null))
        assertTrue(first.isFinishing)
        assertEquals(1, fallbacks)
        // Had an earlier check passed, the token request itself reports the failure and turns
        // the flow off.
        NumberAuthManager.sdkAvailable = true
        val second = host.launch(NumberAuthActivity.getCallIntent(app, "promote"))
        host.settle(200)
        assertTrue(second.isFinishing)
        // The loading view is hidden again once the request fails.
        assertEquals(View.GONE, second.findViewById<View>(R.id.loading_view).visibility)
        assertEquals(2, fallbacks)
        assertFalse(NumberAuthManager.sdkAvailable)
    }

    @Test
    fun requestPermissionExplainsTheGroupAndAnswersGrantedOrShowsTheSettingsTip() {
        val contract = RequestPermissionActivity.contrast
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The permission is already granted, so the screen explains the group and finishes without
        // asking.
        val granted = host.launch(contract.createIntent(app, PermissionGroup.AccessCamera()))
        assertEquals("相机权限使用说明", granted.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("用于拍摄照片和扫描二维码", granted.findViewById<TextView>(R.id.tv_content).text.toString())
        assertTrue(granted.isFinishing)
        // parseResult reads only the result code; null is passed as the intent.
        assertTrue(contract.parseResult(shadowOf(granted).resultCode, null))

        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        // A description resource passed to the group replaces the default text.
        val refused = host.launch(contract.createIntent(app, PermissionGroup.AccessCamera(R.string.storage_permission_description)))
        assertEquals("用于保存、上传图片和视频", refused.findViewById<TextView>(R.id.tv_content).text.toString())
        host.settle(200)
        val request = shadowOf(refused).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Robolectric records the request but does not answer it, so a denial is delivered by
        // hand.
        refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        host.settle(200)
        assertTrue(host.texts().contains("拍照需要相机权限，请前往系统设置开启相应权限。"))
        assertTrue(host.tap("去设置"))
        host.settle(200)
        // host.outside holds intents that leave the app; the last one opens this app's details
        // page in system settings.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, host.outside.last().action)
        assertTrue(refused.isFinishing)
        // A denial that ends in the settings tip still gives false to the caller.
        assertFalse(contract.parseResult(shadowOf(refused).resultCode, null))
    }

    @Test
    fun imagePreviewShowsTheImagesAndSavesTheCurrentOneToTheGallery() {
        val (image, second) = listOf("first.png", "second.png").map(::png)
        // AddLinkActivity serves only as a FragmentActivity to start the preview from.
        val base = host.launch(Intent(app, AddLinkActivity::class.java)) as FragmentActivity
        // The blank path in the middle is dropped, so the counter reads 1/2 for two real images.
        ImageBrowser.loadImage(base, listOf(image.absolutePath, " ", second.absolutePath), 0)
        host.settle(200)
        val preview = host.top as GuruImagePreviewActivity
        assertTrue(host.texts().contains("1/2"))
        preview.findViewById<View>(cc.shinichi.library.R.id.img_download).performClick()
        // Saving first starts RequestPermissionActivity for a result, read here from the shadow.
        val asked = shadowOf(preview).nextStartedActivityForResult
        assertEquals(RequestPermissionActivity::class.java.name, asked.intent.component?.className)
        host.settle(200)
        // On this system version saving to the gallery needs no permission: the screen grants at once.
        shadowOf(preview).receiveResult(asked.intent, Activity.RESULT_OK, null)
        // Polls every 100 ms for up to 50 rounds (5000 ms), so a save that never ends fails the
        // assertion below instead of hanging.
        var waited = 0
        while (toast() == null && waited < 5000) {
            host.settle(100)
            waited += 100
        }
        assertEquals("保存成功", toast())
        // The last insert into the content resolver is the gallery entry, and it is named as a
        // .jpg although the source is a PNG.
        val saved = shadowOf(app.contentResolver).insertStatements.last().contentValues
        assertTrue(saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".jpg"))
    }

    @Test
    fun shareDialogOffersWhatIsAvailableHereAndHandsTheImageOn() {
        val activity = host.launch(Intent(app, AddLinkActivity::class.java)) as FragmentActivity
        val endPoints = ShareTypeProvider.getAvailableType(
            ShareEndPoint.WECHAT_SESSION, ShareEndPoint.QQ, ShareEndPoint.SINA, ShareEndPoint.SAVE_IMAGE, ShareEndPoint.MORE
        )
        // Neither WeChat, QQ nor Weibo is installed here.
        assertEquals(listOf(ShareEndPoint.SAVE_IMAGE, ShareEndPoint.MORE), endPoints)
        val card = png("card.png")
        var saving = 0
        // Each call builds and shows a new dialog and counts storageCallback calls; the settle
        // lets it appear before texts are read.
        fun open() = ShareImageDialog(activity, endPoints, ImageObject(card.absolutePath), "分享卡片", null, storageCallback = { saving++ })
            .show(activity.supportFragmentManager, "share").also { host.settle(200) }
        open()
        assertTrue(host.texts().containsAll(listOf("分享卡片", "保存图片", "更多")))
        // Picking save hands the image to storageCallback, counted once below.
        assertTrue(host.tap("保存图片"))
        host.settle(200)
        assertEquals(1, saving)
        // A new dialog is opened so the second choice is made from a fresh one.
        open()
        assertTrue(host.tap("更多"))
        host.settle(200)
        val chooser = host.outside.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The card goes out as a content Uri of the app's FileProvider, which the picked app may read.
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The file in cacheDir is exposed under the provider's cache path.
        assertEquals("content://${app.packageName}.fileprovider/cache/card.png", stream.toString())
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reading the Uri through the app's resolver gives as many bytes as the file has.
        assertEquals(card.length(), app.contentResolver.openInputStream(stream)!!.use { it.readBytes().size.toLong() })
    }

    @Test
    fun ttsServiceKeepsTextTheServiceCouldNotSpeakAndStopsSpeaking() {
        val service = Robolectric.buildService(TTSService::class.java).create().get()
        // The service's binder is taken directly so it can be registered for bindService below.
        val binder = service.onBind(null)
        // With this registration, bindService from TTSHelper connects to this service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(android.content.ComponentName(app, TTSService::class.java), binder)
        var started = false
        // The key "news" ties the start callback and the content supplier to the later start call.
        TTSHelper.register("news", { started = true }) { listOf("第一段。第二段。") }
        TTSHelper.start(host.launch(Intent(app, AddLinkActivity::class.java)), "news")
        // Idling the main looper delivers the bind connection and runs the start callback.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(started)
        assertTrue(service.contents.isEmpty())
        host.settle(200)
        // The stand-in reports that no service is reachable: nothing is queued, speaking stops.
        assertEquals(false, TTSHelper.isSpeaking().value)
        // Resuming sends the failed text again, which fails again.
        binder.resume()
        assertEquals(true, TTSHelper.isSpeaking().value)
        host.settle(200)
        assertEquals(false, TTSHelper.isSpeaking().value)
        TTSHelper.stop()
        // Stopping and unbinding leave the TTSHelper object idle for later tests.
        TTSHelper.unbindService(app)
    }
}

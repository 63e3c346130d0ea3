/*
 * Kotlin extensions on FragmentActivity that wrap runtime permission requests and photo picking.
 * requestPermissionWithTips asks at once and, on a never-ask-again answer, shows a dialog that
 * leads to the app's system settings page. The *Callback builders instead register an
 * activity-result launcher up front and return a lambda that, when invoked, launches the request
 * for a PermissionGroup. The photo helpers register one launcher for the album and one for the
 * camera, and show a sheet menu to choose between them. After a grant they run a suspend picker on
 * the main scope and pass its Result to the callback.
 */
package com.callenia.android.gurukit.utils.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.utils.choosepic.MediaChooseHelper
import com.callenia.android.gurukit.utils.permission.requester.requestPermission
import com.callenia.android.guruuicomponent.dialog.TextViewDialog
import com.callenia.android.guruuicomponent.popup.PopupSheetMenu
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Turns the group into its permission array and its tip resource into text, then defers to
 * requestPermissionWithTips, so it has the same denial and settings-dialog behavior.
 */
@Suppress("DEPRECATION")
fun FragmentActivity.requestPermissionGroup(
    permissionGroup: PermissionGroup,
    onGrant: () -> Unit,
    onDenied: (() -> Unit)? = null
) {
    requestPermissionWithTips(
        permissionGroup.flags.toTypedArray(),
        getString(permissionGroup.tipsResId),
        onGrant,
        onDenied
    )
}

/**
 * @param onDenied called when the permission is denied, and when the tips dialog is closed
 */
@Suppress("DEPRECATION")
fun FragmentActivity.requestPermissionWithTips(
    permissions: Array<String>,
    tip: String,
    onGrant: () -> Unit,
    onDenied: (() -> Unit)? = null
) {
    // The rationale callback shows nothing and just calls proceed(). A plain denial only reports
    // onDenied. A never-ask-again answer opens the settings dialog, which calls onDenied itself
    // when it closes. The chain does nothing until launch() is called at the end.
    requestPermission(
        permissions = permissions,
        onShowRationale = {
            it.proceed()
        },
        onPermissionDenied = {
            onDenied?.invoke()
        },
        onNeverAskAgain = {
            showTipsWhenDenied(this, tip, onCancel = onDenied)
        },
        requiresPermission = {
            onGrant()
        }
    ).launch()
}

/**
 * when permission denied, show the tip dialog
 */
@Suppress("DEPRECATION")
fun showTipsWhenDenied(activity: FragmentActivity, content: String, onCancel: (() -> Unit)? = null) {
    // The caller's tip is inserted into the permission_request_template format string to build the
    // dialog body.
    val message =
        String.format(
            activity.getString(R.string.permission_request_template),
            content
        )
    // onCancel runs for either button choice; only a confirm also opens the app's settings page.
    TextViewDialog(activity, content = message) { confirm ->
        onCancel?.invoke()
        if (confirm) {
            gotoAppDetailIntent(activity)
        }
    }.apply {
        positiveButtonText = activity.getString(R.string.action_go_setting)
        // Cancelling the dialog without pressing a button also reports onCancel, so callers see a
        // denial however the dialog is dismissed.
        setOnCancelListener {
            onCancel?.invoke()
        }
    }.show()
}

/**
 * 打开设置app详情页
 */
fun gotoAppDetailIntent(context: Context) {
    // Targets the system details screen for this package, where the user can change its
    // permissions by hand; the package: URI selects the app.
    Intent().apply {
        action = ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.parse("package:${context.packageName}")
    }.run {
        context.startActivity(this)
    }
}

/**
 * Each triple holds a menu label resource, the permission group to request and the launcher that
 * requests it. The clicked menu index picks the triple at the same position, so item order follows
 * list order.
 */
private fun FragmentActivity.showChoosePhotoDialog(
    list: List<Triple<Int, PermissionGroup, ActivityResultLauncher<PermissionGroup>>>
) {
    val nameList = list.map {
        PopupSheetMenu.MenuItemModel(getString(it.first))
    }
    PopupSheetMenu(this, nameList, onItemClick = {
        list[it].let {
            it.third.launch(it.second)
        }
    }).show()
}

/**
 * Both launchers are registered when this is called, because registerForActivityResult must run
 * before the activity is started. Call it during setup, for example as a property initializer or
 * in onCreate, and invoke the returned lambda later, such as from a click.
 */
fun FragmentActivity.getAvatarPathResultCallback(
    isCircleAvatar: Boolean = true,
    albumResId: Int? = null,
    cameraResId: Int? = null,
    completion: Callback<List<String>>
): OnClick {
    val chooseAvatar = getTickAvatarPathLauncher(completion) {
        MediaChooseHelper(this).pickAvatarPath(isCircleAvatar)
    }
    val takePicture = getTickAvatarPathLauncher(completion) {
        MediaChooseHelper(this).takeImagePath()
    }
    // Item 0 requests album access and then picks an avatar path; item 1 requests the camera and
    // then takes a picture.
    return {
        showChoosePhotoDialog(
            listOf(
                Triple(R.string.label_choose_local_picture, PermissionGroup.AccessAlbumImage(albumResId), chooseAvatar),
                Triple(R.string.label_take_photos, PermissionGroup.AccessCamera(cameraResId), takePicture),
            )
        )
    }
}

private typealias SuspendAction = suspend () -> Result<List<String>>

private fun FragmentActivity.getTickAvatarPathLauncher(
    callback: Callback<List<String>>,
    successAction: SuspendAction
): ActivityResultLauncher<PermissionGroup> {
    // The launcher takes a PermissionGroup as input. On a grant, the suspend action runs in a new
    // MainScope coroutine and its Result goes to the callback. On a denial, the action never runs
    // and the callback gets a failure with the message Permission Denied.
    return registerForActivityResult(RequestPermissionActivity.contrast) { granted ->
        if (granted) {
            MainScope().launch {
                callback(successAction())
            }
        } else {
            callback(Result.failure(Exception("Permission Denied")))
        }
    }
}

/**
 * Only successful picks reach completion: a denied or failed Result is dropped silently, and no
 * explanation resources are passed.
 */
fun FragmentActivity.pickPhotoPathCallback(completion: (List<String>) -> Unit): OnValueChange =
    pickPhotoPathResultCallback(null, null) {
        it.onSuccess { result -> completion(result) }
    }

fun FragmentActivity.pickPhotoPathResultCallback(
    albumResId: Int?,
    cameraResId: Int?,
    completion: Callback<List<String>>
): OnValueChange {
    // Assigned on each click, before the choose dialog is shown
    var successAction: SuspendAction? = null
    // The album launcher reads successAction only when the grant arrives, so it uses whatever the
    // latest click stored. If it is still null, the result is a success with an empty list.
    val chooseAvatar = getTickAvatarPathLauncher(completion) {
        successAction?.invoke()?: Result.success(listOf())
    }
    val takePicture = getTickAvatarPathLauncher(completion) {
        MediaChooseHelper(this).takeImagePath()
    }
    return {
        // The click value is passed to pickImagePath as a count. A value that is not an Int falls
        // back to 1: invoking with 3 passes 3, while invoking with a string passes 1.
        successAction = {
            MediaChooseHelper(this).pickImagePath(it as? Int ?: 1)
        }
        showChoosePhotoDialog(
            listOf(
                Triple(R.string.label_choose_local_picture, PermissionGroup.AccessAlbumImage(albumResId), chooseAvatar),
                Triple(R.string.label_take_photos, PermissionGroup.AccessCamera(cameraResId), takePicture),
            )
        )
    }
}

fun FragmentActivity.requestPermissionCallback(
    permissionGroup: PermissionGroup,
    onGrant: () -> Unit,
    onDenied: (() -> Unit)? = null
): OnClick {
    // Registered once when the builder is called. Every invocation of the returned lambda reuses
    // this launcher with the same permissionGroup, and onGrant or onDenied runs once per result.
    val requestPermissionLaunch = registerForActivityResult(RequestPermissionActivity.contrast) { granted ->
        if (granted) {
            onGrant()
        } else {
            onDenied?.invoke()
        }
    }
    return {
        requestPermissionLaunch.launch(permissionGroup)
    }
}

// <editor-fold desc="CreateCallback">

fun FragmentActivity.getStorageResultCallback(onGrant: () -> Unit): OnClick =
    requestPermissionCallback(PermissionGroup.LegacyStorage(), onGrant)

/**
 * These overloads differ only in whether an explanation resource and a denial handler are passed
 * on to the PermissionGroup and requestPermissionCallback. Each registers a launcher, so each
 * follows the same rule on when it may be called.
 */
fun FragmentActivity.getStorageResultCallback(
    onGrant: () -> Unit,
    onDenied: (() -> Unit)
): OnClick =
    requestPermissionCallback(
        PermissionGroup.LegacyStorage(), onGrant, onDenied)

fun FragmentActivity.getStorageResultCallback(
    explainResId: Int,
    onGrant: () -> Unit,
    onDenied: (() -> Unit)? = null
): OnClick =
    requestPermissionCallback(
        PermissionGroup.LegacyStorage(explainResId), onGrant, onDenied)

fun FragmentActivity.requestCalendarCallback(onGrant: () -> Unit): OnClick =
    requestPermissionCallback(PermissionGroup.Calendar(), onGrant)

fun FragmentActivity.requestCalendarCallback(
    explainResId: Int,
    onGrant: () -> Unit,
    onDenied: (() -> Unit)? = null
): OnClick =
    requestPermissionCallback(PermissionGroup.Calendar(explainResId), onGrant, onDenied)

fun FragmentActivity.requestVideoCallback(onGrant: () -> Unit): OnClick =
    requestPermissionCallback(PermissionGroup.RecordVideo(), onGrant)

fun FragmentActivity.requestVideoCallback(
    onGrant: () -> Unit,
    onDenied: (() -> Unit)
): OnClick =
    requestPermissionCallback(
        PermissionGroup.RecordVideo(), onGrant, onDenied)

fun FragmentActivity.requestVideoCallback(
    explainResId: Int,
    onGrant: () -> Unit,
    onDenied: (() -> Unit)? = null
): OnClick =
    requestPermissionCallback(
        PermissionGroup.RecordVideo(explainResId), onGrant, onDenied)

fun FragmentActivity.requestNotificationCallback(onGrant: () -> Unit): OnClick =
    requestPermissionCallback(PermissionGroup.PostNotification(), onGrant)

fun FragmentActivity.requestNotificationCallback(
    explainResId: Int,
    onGrant: () -> Unit,
    onDenied: (() -> Unit)? = null
): OnClick =
    requestPermissionCallback(
        PermissionGroup.PostNotification(explainResId), onGrant, onDenied)

fun FragmentActivity.requestCameraCallback(
    onGrant: () -> Unit,
    onDenied: (() -> Unit)? = null
): OnClick =
    requestPermissionCallback(PermissionGroup.AccessCamera(), onGrant, onDenied)

fun FragmentActivity.requestCameraCallback(
    explainResId: Int,
    onGrant: () -> Unit,
    onDenied: (() -> Unit)? = null
): OnClick =
    requestPermissionCallback(
        PermissionGroup.AccessCamera(explainResId), onGrant, onDenied)

fun FragmentActivity.requestContactCallback(
    onGrant: () -> Unit,
    onDenied: (() -> Unit)? = null
): OnClick =
    requestPermissionCallback(PermissionGroup.Contact(), onGrant, onDenied)

fun FragmentActivity.requestContactCallback(
    explainResId: Int,
    onGrant: () -> Unit,
    onDenied: (() -> Unit)? = null
): OnClick =
    requestPermissionCallback(
        PermissionGroup.Contact(explainResId), onGrant, onDenied)

fun FragmentActivity.requestAccessAlbumCallback(onGrant: () -> Unit): OnClick =
    requestPermissionCallback(PermissionGroup.AccessAlbumImage(), onGrant)

fun FragmentActivity.requestAccessAlbumCallback(
    explainResId: Int?,
    onGrant: () -> Unit,
    onDenied: (() -> Unit)? = null
): OnClick =
    requestPermissionCallback(
        PermissionGroup.AccessAlbumImage(explainResId), onGrant, onDenied)

// </editor-fold>

fun <T> T.fromSdkVersion(versionCode: Int): T? {
    // Keeps the receiver only from versionCode up: on SDK 30, fromSdkVersion(33) gives null and
    // fromSdkVersion(30) keeps the value.
    if (Build.VERSION.SDK_INT < versionCode) {
        return null
    }
    return this
}

fun <T> T.maxSdkVersion(versionCode: Int): T? {
    // The inverse bound, also inclusive: on SDK 33, maxSdkVersion(32) gives null while
    // maxSdkVersion(33) keeps the value.
    if (Build.VERSION.SDK_INT > versionCode) {
        return null
    }
    return this
}

/**
 * sdk 33+ 读取图片权限的话 READ_EXTERNAL_STORAGE 是无效的, 需要使用新的权限
 *
 * 存储 -> 图片
 */
fun ComponentActivity.storageTips(@StringRes albumResId: Int, @StringRes storageResId: Int) =
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        // Below API 33 (TIRAMISU) the storage tip applies, and from 33 up the album tip does. For
        // example, SDK 32 returns storageResId and SDK 34 returns albumResId.
        storageResId
    } else {
        albumResId
    }

/*
 * Each nested class fills the constructor with a fixed permission list and string resources, while
 * build makes a group from any permission names. Version-bound entries go through maxSdkVersion or
 * fromSdkVersion inside listOfNotNull, so any null they yield is left out of the group. The
 * group's list can therefore differ by system version.
 */
package com.callenia.android.gurukit.utils.permission

import android.Manifest
import androidx.annotation.StringRes
import com.callenia.android.gurukit.R

/**
 * The runtime permissions asked for together, the tip shown once they are refused for good, and
 * the title and text RequestPermissionActivity explains them with. An explain text given by the
 * caller replaces the group's own.
 */
open class PermissionGroup(
    val flags: List<String>,
    @StringRes val tipsResId: Int,
    @StringRes val explainTitleResId: Int,
    @StringRes val explainResId: Int,
) {
    /**
     * Read is bounded at SDK 32 and write at 29, so on newer systems this group can hold fewer
     * names.
     */
    class LegacyStorage(explainResId: Int? = null) : PermissionGroup(
        listOfNotNull(
            Manifest.permission.READ_EXTERNAL_STORAGE.maxSdkVersion(32),
            Manifest.permission.WRITE_EXTERNAL_STORAGE.maxSdkVersion(29)
        ),
        R.string.permission_tips_storage, R.string.permission_explain_title_storage,
        explainResId ?: R.string.storage_permission_description
    )

    /**
     * The read bound 32 and the media-images start 33 meet without a gap. The default explain text
     * is the storage one, not an album one.
     */
    class AccessAlbumImage(explainResId: Int? = null) : PermissionGroup(
        listOfNotNull(
            Manifest.permission.READ_EXTERNAL_STORAGE.maxSdkVersion(32),
            Manifest.permission.READ_MEDIA_IMAGES.fromSdkVersion(33)
        ),
        R.string.permission_tips_album, R.string.permission_explain_title_album,
        explainResId ?: R.string.storage_permission_description
    )

    class AccessCamera(explainResId: Int? = null) : PermissionGroup(
        listOf(Manifest.permission.CAMERA),
        R.string.permission_tips_camera, R.string.permission_explain_title_camera,
        explainResId ?: R.string.camera_permission_description
    )

    /**
     * Asks for camera and microphone together, and its default explain text is the microphone one.
     */
    class RecordVideo(explainResId: Int? = null) : PermissionGroup(
        listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
        R.string.permission_tips_video, R.string.permission_explain_title_video,
        explainResId ?: R.string.microphone_permission_description
    )

    /**
     * Write and read calendar are asked for as one group.
     */
    class Calendar(explainResId: Int? = null) : PermissionGroup(
        listOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR),
        R.string.permission_tips_calendar, R.string.permission_explain_title_calendar,
        explainResId ?: R.string.calendar_permission_description
    )

    /**
     * Wrapped in listOfNotNull like the storage groups, so this list can end up empty.
     */
    class PostNotification(explainResId: Int? = null) : PermissionGroup(
        listOfNotNull(Manifest.permission.POST_NOTIFICATIONS.fromSdkVersion(33)),
        R.string.permission_tips_notification, R.string.permission_explain_title_notification,
        explainResId ?: R.string.notification_description
    )

    class Contact(explainResId: Int? = null) : PermissionGroup(
        listOf(Manifest.permission.READ_CONTACTS),
        R.string.permission_tips_contact, R.string.permission_explain_title_contact,
        explainResId ?: R.string.contacts_permission_description
    )

    companion object {
        // Because flags is a vararg, the three string ids must be passed by name, for example
        // build(Manifest.permission.CAMERA, tipsResId = a, explainTitleResId = b, explainResId =
        // c). The names keep their given order, and duplicates are kept.
        fun build(
            vararg flags: String,
            @StringRes tipsResId: Int,
            @StringRes explainTitleResId: Int,
            @StringRes explainResId: Int
        ) = PermissionGroup(flags.toList(), tipsResId, explainTitleResId, explainResId)
    }
}

package com.callenia.android.gurukit.utils.permission

import androidx.fragment.app.FragmentActivity

typealias OnClick = () -> Unit

/** Takes the value the click hands on, such as the number of images to pick. */
typealias OnValueChange = (Any?) -> Unit

/**
 * Result here is the Kotlin standard one, not Fuel's.
 */
typealias Callback<T> = (Result<T>) -> Unit

/**
 * Asks for the storage group with its tips; onGrant runs once it is held (at once where the
 * system version needs none).
 */
fun requestStorage(activity: FragmentActivity, onGrant: () -> Unit) {
    // Which storage flags are asked depends on the running API level; see LegacyStorage.
    activity.requestPermissionGroup(PermissionGroup.LegacyStorage(), onGrant)
}

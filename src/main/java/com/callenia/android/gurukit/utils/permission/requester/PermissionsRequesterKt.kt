@file:JvmName("PermissionsRequesterKt")

package com.callenia.android.gurukit.utils.permission.requester

import androidx.fragment.app.FragmentActivity

/**
 * @param permissions list of permissions to request
 * @param onShowRationale invoked when the activity should try to show user confirm dialog to gather more permission.
 * Event goes to this function only if user has previously denied this request(which offers a don't ask me again option)
 * All required permissions must be gather before continuing, otherwise, jump to [NormalPermissionsRequester.onPermissionDenied].
 * @param onPermissionDenied called when the activity requests the permission and user denies the request
 * @param onNeverAskAgain called if user has checked the "Never ask again" option
 * @param requiresPermission action to take after getting the permission
 */
fun FragmentActivity.requestPermission(
        permissions: Array<String>,
        onShowRationale: ((OnShowRationaleInterceptor) -> Unit)? = null,
        onPermissionDenied: (() -> Unit)? = null,
        onNeverAskAgain: (() -> Unit)? = null,
        requiresPermission: () -> Unit
): PermissionsRequester {
    // The requester is returned without being started, so the caller must call launch. The
    // constructor takes requiresPermission before onNeverAskAgain, unlike this function's
    // parameter order.
    return NormalPermissionsRequester(permissions.toList(), this, onShowRationale, onPermissionDenied,
            requiresPermission, onNeverAskAgain)
}

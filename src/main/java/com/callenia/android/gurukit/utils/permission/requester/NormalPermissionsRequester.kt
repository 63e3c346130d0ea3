/*
 * Runs a runtime permission request for an activity and passes the outcome to one of the caller's
 * callbacks. launch chooses between skipping the request, showing a rationale first, or requesting
 * at once. requestFun makes the request and sorts the result into granted, never-ask-again or
 * denied. The interceptor given to onShowRationale holds the same requestFun and
 * onPermissionDenied, so the rationale UI resumes or ends this same flow.
 */
package com.callenia.android.gurukit.utils.permission.requester

import androidx.fragment.app.FragmentActivity

import com.callenia.android.gurukit.utils.permission.PermissionRequestUtil
import com.callenia.android.gurukit.utils.permission.PermissionRequestUtil.hasSelfPermissions
import com.callenia.android.gurukit.utils.permission.PermissionRequestUtil.shouldShowRequestPermissionRationale

class NormalPermissionsRequester(
        private val permissions: List<String>,
        private val activity: FragmentActivity,
        private val onShowRationale: ((OnShowRationaleInterceptor) -> Unit)?,
        private val onPermissionDenied: (() -> Unit)?,
        private val requiresPermission: () -> Unit,
        private val onNeverAskAgain: (() -> Unit)?
) : PermissionsRequester {

    /**
     * The trailing Unit makes this lambda a () -> Unit, which is the type
     * OnShowRationaleInterceptor takes.
     */
    private val requestFun = {
        PermissionRequestUtil.requestPermission(activity, permissions.toList()) { permissionResult ->
            if (permissionResult.values.all { it }) { // Use all!!! incase of empty list
                requiresPermission()
            } else if (!activity.shouldShowRequestPermissionRationale(permissions)) {
                onNeverAskAgain?.invoke()
            } else {
                onPermissionDenied?.invoke()
            }
        }
        Unit
    }

    override fun launch() {
        // An empty permission list or permissions already held run requiresPermission directly,
        // with no request.
        if (permissions.isNotEmpty() && !activity.hasSelfPermissions(permissions)) {
            if (activity.shouldShowRequestPermissionRationale(permissions)) {
                // A non-null callback returns Unit, so the elvis fallback runs requestFun only
                // when onShowRationale is null. Otherwise the callback must call proceed or
                // cancel.
                onShowRationale?.invoke(OnShowRationaleInterceptor(requestFun, onPermissionDenied)) ?: requestFun()
            } else {
                requestFun()
            }
        } else {
            requiresPermission()
        }
    }

}

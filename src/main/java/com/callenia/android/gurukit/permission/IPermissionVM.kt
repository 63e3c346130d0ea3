/*
 * Lets a host expose one shared PermissionCallbackVM instance for permission callbacks.
 */
package com.callenia.android.gurukit.permission

interface IPermissionVM {
    val permissionVM: PermissionCallbackVM
}

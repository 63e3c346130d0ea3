/*
 * Single entry point that starts a permission request flow.
 */
package com.callenia.android.gurukit.utils.permission.requester

interface PermissionsRequester {

    fun launch()

}

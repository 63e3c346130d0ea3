/*
 * Two request targets for a device's push settings: each subclass sets a fixed path and builds its
 * parameters from the registration id, and one also chooses its HTTP method.
 */
package com.callenia.android.gurunetwork.deviceapi

import com.callenia.android.gurunetwork.networking.TargetType
import com.github.kittinunf.fuel.core.Method

@Deprecated(message = "do not use")
sealed class DeviceAPI : TargetType {
    @Deprecated(message = "do not use")
    class QueryPushSettingMessage(regId: String) : DeviceAPI() {
        override val path = "/device/api/device/tags"
        override val parameters: Map<String, Any>? = mapOf("regId" to regId)
    }

    @Deprecated(message = "do not use")
    class OpenOrClosePush(regId: String, pushTag: String, openOrClose: Boolean) : DeviceAPI() {
        /**
         * True sends PUT and false sends DELETE, both to the same path with the same regId and
         * pushTag parameters.
         */
        override val method = openOrClose.let {
            when (it) {
                true -> Method.PUT
                else -> Method.DELETE
            }
        }
        override val path = "/device/api/device"
        override val parameters: Map<String, Any>? = mapOf("regId" to regId, "pushTag" to pushTag)
    }
}

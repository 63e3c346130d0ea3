/*
 * Returns a new ObjectSerializer for FeedsFlowType.Activity named "activity"; decoding with it
 * always yields that single object instance, whatever the input holds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FeedsFlowTypeActivitySerializer :
    () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> =
        ObjectSerializer("activity", FeedsFlowType.Activity) as KSerializer<Any>
}

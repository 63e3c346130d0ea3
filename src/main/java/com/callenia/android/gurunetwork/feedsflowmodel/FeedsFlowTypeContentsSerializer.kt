/*
 * Each invoke creates an ObjectSerializer that encodes FeedsFlowType.Contents as "contents" and
 * always decodes to that one object instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FeedsFlowTypeContentsSerializer :
    () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> =
        ObjectSerializer("contents", FeedsFlowType.Contents) as KSerializer<Any>
}

/*
 * Returns a new ObjectSerializer for FeedsFlowType.CoreAssert whose serial name is "coreAsset",
 * not the class name, matching the sealed FeedsFlowType serializer's entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FeedsFlowTypeCoreAssertSerializer :
        () -> KSerializer<Any> {
        override fun invoke(): KSerializer<Any> =
            ObjectSerializer("coreAsset", FeedsFlowType.CoreAssert) as KSerializer<Any>
}

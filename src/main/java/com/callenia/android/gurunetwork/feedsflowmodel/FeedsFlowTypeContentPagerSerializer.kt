/*
 * Supplies a fresh ObjectSerializer for the FeedsFlowType.ContentPager singleton under the serial
 * name "contentPager", cast to KSerializer<Any> on each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FeedsFlowTypeContentPagerSerializer :
    () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> =
        ObjectSerializer("contentPager", FeedsFlowType.ContentPager) as KSerializer<Any>
}

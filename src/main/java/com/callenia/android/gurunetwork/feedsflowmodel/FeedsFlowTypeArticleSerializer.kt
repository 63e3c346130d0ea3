/*
 * Builds, per call, an ObjectSerializer that maps FeedsFlowType.Article to the serial name
 * "article" and casts it to KSerializer<Any> for untyped callers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FeedsFlowTypeArticleSerializer :
    () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> =
        ObjectSerializer("article", FeedsFlowType.Article) as KSerializer<Any>
}

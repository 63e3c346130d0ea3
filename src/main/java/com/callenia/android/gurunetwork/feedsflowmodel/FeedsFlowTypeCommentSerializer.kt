/*
 * Each invoke yields a new ObjectSerializer that reads and writes the FeedsFlowType.Comment
 * singleton as "comment", typed as KSerializer<Any>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FeedsFlowTypeCommentSerializer :
    () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> =
        ObjectSerializer("comment", FeedsFlowType.Comment) as KSerializer<Any>
}

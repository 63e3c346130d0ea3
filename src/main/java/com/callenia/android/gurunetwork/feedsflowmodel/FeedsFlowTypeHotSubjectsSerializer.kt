/*
 * Returns a fresh ObjectSerializer that encodes FeedsFlowType.HotSubjects as "hotSubjects" and
 * decodes that name back to the same singleton.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FeedsFlowTypeHotSubjectsSerializer :
    () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> =
        ObjectSerializer("hotSubjects", FeedsFlowType.HotSubjects) as KSerializer<Any>
}

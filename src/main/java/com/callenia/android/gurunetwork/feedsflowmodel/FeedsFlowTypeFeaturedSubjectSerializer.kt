/*
 * Each call returns a new ObjectSerializer that reads and writes the FeedsFlowType.FeaturedSubject
 * singleton under the serial name "featuredSubject", as KSerializer<Any>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FeedsFlowTypeFeaturedSubjectSerializer :
    () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> =
        ObjectSerializer("featuredSubject", FeedsFlowType.FeaturedSubject) as KSerializer<Any>
}

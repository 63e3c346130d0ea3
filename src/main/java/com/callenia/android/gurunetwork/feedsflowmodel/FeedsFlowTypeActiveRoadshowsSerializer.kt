/*
 * Each invoke builds a fresh ObjectSerializer for the FeedsFlowType.ActiveRoadshows singleton,
 * using the serial name "activeRoadshows", and hands it out as KSerializer<Any>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FeedsFlowTypeActiveRoadshowsSerializer :
    () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> =
        ObjectSerializer("activeRoadshows", FeedsFlowType.ActiveRoadshows) as KSerializer<Any>
}

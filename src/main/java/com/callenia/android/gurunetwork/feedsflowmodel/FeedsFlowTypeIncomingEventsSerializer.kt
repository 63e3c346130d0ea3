/*
 * Each invoke builds an ObjectSerializer for the FeedsFlowType.IncomingEvents object under the
 * serial name "incomingEvents", typed through an unchecked cast as KSerializer<Any>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FeedsFlowTypeIncomingEventsSerializer :
    () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> =
        ObjectSerializer("incomingEvents", FeedsFlowType.IncomingEvents) as KSerializer<Any>
}

/*
 * Creates a fresh ObjectSerializer for FeedsFlowType.Entrances named "entrances"; the unchecked
 * cast lets it be handed out as KSerializer<Any>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FeedsFlowTypeEntrancesSerializer :
        () -> KSerializer<Any> {
        override fun invoke(): KSerializer<Any> =
            ObjectSerializer("entrances", FeedsFlowType.Entrances) as KSerializer<Any>
}

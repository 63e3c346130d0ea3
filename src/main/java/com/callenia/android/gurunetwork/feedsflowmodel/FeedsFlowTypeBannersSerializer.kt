/*
 * Creates a new ObjectSerializer for the FeedsFlowType.Banners object under the serial name
 * "banners"; the unchecked cast widens its type to KSerializer<Any>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FeedsFlowTypeBannersSerializer :
    () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> =
        ObjectSerializer("banners", FeedsFlowType.Banners) as KSerializer<Any>
}

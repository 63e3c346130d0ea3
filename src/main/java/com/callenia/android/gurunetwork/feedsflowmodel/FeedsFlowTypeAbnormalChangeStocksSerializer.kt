/*
 * Supplies, on every call, a new ObjectSerializer that encodes and decodes the
 * FeedsFlowType.AbnormalChangeStocks singleton under the serial name "abnormalChangeStocks", typed
 * as KSerializer<Any>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FeedsFlowTypeAbnormalChangeStocksSerializer :
    () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> =
        ObjectSerializer("abnormalChangeStocks", FeedsFlowType.AbnormalChangeStocks) as KSerializer<Any>
}

/*
 * Builds, per call, an ObjectSerializer mapping the FeedsFlowType.DiagnoseStock singleton to the
 * serial name "diagnoseStock", widened to KSerializer<Any>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FeedsFlowTypeDiagnoseStockSerializer :
    () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> =
        ObjectSerializer("diagnoseStock", FeedsFlowType.DiagnoseStock) as KSerializer<Any>
}

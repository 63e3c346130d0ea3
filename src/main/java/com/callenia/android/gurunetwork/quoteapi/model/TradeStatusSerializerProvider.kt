/*
 * Hands out the StockBaseData.TradeStatus serializer as a function object, cast unchecked to
 * KSerializer<Any> so callers typed on Any can use it.
 */
package com.callenia.android.gurunetwork.quoteapi.model

import com.callenia.android.gurunetwork.quoteapi.model.StockBaseData
import kotlinx.serialization.KSerializer

internal object TradeStatusSerializerProvider : () -> KSerializer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> {
        return StockBaseData.TradeStatus.serializer() as KSerializer<Any>
    }
}

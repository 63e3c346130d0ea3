package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.KSerializer

/**
 * The cast is unchecked, so only StockDetailTradingStatus values may reach this serializer.
 */
private object StockDetailTradingStatusSerializerProvider : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> {
        // Hands out the trading status serializer as an untyped serializer
        return StockDetailModel.StockDetailTradingStatus.serializer() as KSerializer<Any>
    }
}

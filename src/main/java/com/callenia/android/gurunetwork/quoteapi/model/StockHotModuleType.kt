/*
 * Enumerates three hot-module kinds: industry, concept and region.
 */
package com.callenia.android.gurunetwork.quoteapi.model

enum class StockHotModuleType {
    INDUSTRY,
    CONCEPT,
    REGION
}

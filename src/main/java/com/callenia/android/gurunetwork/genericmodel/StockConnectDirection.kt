/*
 * Six fixed direction constants, carrying no extra data or behavior.
 */
package com.callenia.android.gurunetwork.genericmodel

enum class StockConnectDirection {
    CNHK,
    HKCN,
    SHHK,
    SZHK,
    HKSH,
    HKSZ;
}

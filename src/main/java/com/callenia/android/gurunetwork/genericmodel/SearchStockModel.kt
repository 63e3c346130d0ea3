package com.callenia.android.gurunetwork.genericmodel

/**
 * Both display strings are non-null, so implementers must always supply a value.
 */
interface SearchStockModel {
    /**
     * Stock name to display
     */
    val nameDisp: String

    /**
     * Stock code to display
     */
    val codeDisp: String
}

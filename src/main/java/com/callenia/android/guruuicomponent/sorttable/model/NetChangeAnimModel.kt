/*
 * Pairs a nullable code and value with a mutable, nullable animAdvance flag.
 */
package com.callenia.android.guruuicomponent.sorttable.model

data class NetChangeAnimModel(
    val code: String?,
    val value: Double?,
    var animAdvance: Boolean?
)

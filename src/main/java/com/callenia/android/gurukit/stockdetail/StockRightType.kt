/*
 * A plain enum of three constants with no fields or methods.
 */
package com.callenia.android.gurukit.stockdetail

/**
 * 复权方式：前复权、后复权、不复权
 */
enum class StockRightType {
    PRE_RIGHT,
    AFTER_RIGHT,
    EXIT_RIGHT,
}

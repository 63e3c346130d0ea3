/*
 * Defines the CCASS endpoints as a closed set of TargetType targets, each returning a fixed
 * request path.
 */
package com.callenia.android.gurunetwork.ccassapi

import com.callenia.android.gurunetwork.networking.TargetType

/**
 * Because the class is sealed, a when over its subclasses needs no else branch.
 */
sealed class CCASSAPI : TargetType {

    class LongHuBuy : CCASSAPI() {
        override val path: String
            get() = "/ccass/boards/long-hu/buy"
    }

    class ChinaForeignCapital : CCASSAPI() {
        override val path: String
            get() = "/ccass/broker/china-foreign-capital/v1"
    }
}

/*
 * A serializable model pairing a route string with a list of stocks, each carrying name, code,
 * market and net change. Stock equality and hashing compare only name, code and market, so entries
 * differing only in netChange match in sets and map lookups.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable
import java.util.Objects

@Serializable
class StockPool(
        var route: String? = null,
        var stocks: List<Stock>? = null
) {
    @Serializable
    class Stock(
            var name: String? = null,
            var code: String? = null,
            var market: String? = null,
            var netChange: Double? = null
    ) {
        /**
         * netChange is left out here, and hashCode uses the same three fields so equal stocks hash
         * alike.
         */
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else {
                other is Stock
                        && other.name == name
                        && other.code == code
                        && other.market == market
            }
        }

        override fun hashCode(): Int {
            return Objects.hash(name, code, market)
        }
    }
}

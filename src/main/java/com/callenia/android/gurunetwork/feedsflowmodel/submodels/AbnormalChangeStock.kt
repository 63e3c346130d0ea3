/*
 * Holds one stock entry as a serializable record whose fields all default to null, with equality
 * and hashing defined over eight of its fields.
 */
package com.callenia.android.gurunetwork.feedsflowmodel.submodels

import kotlinx.serialization.Serializable
import java.util.Objects

@Serializable
data class AbnormalChangeStock(
    var added: Boolean? = null,
    val board: String? = null,
    val code: String? = null,
    val content: String? = null,
    val market: String? = null,
    val name: String? = null,
    val netChange: Double? = null,
    val route: String? = null,
    val count: Int? = null,
    val price: Double? = null,
) {
    // Identity ignores the mutable "added" flag and the board.
    override fun hashCode(): Int {
        // This field set must match the one compared in equals; if a field is added to only one of
        // them, equal entries could hash differently and be missed by hash-based lookups.
        return Objects.hash(code, name, market, netChange, content, route, count, price)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Each nullable field compares with ==, so two nulls count as equal.
        return other is AbnormalChangeStock &&
            other.code == code &&
            other.name == name &&
            other.market == market &&
            other.netChange == netChange &&
            other.content == content &&
            other.route == route &&
            other.count == count &&
            other.price == price
    }
}

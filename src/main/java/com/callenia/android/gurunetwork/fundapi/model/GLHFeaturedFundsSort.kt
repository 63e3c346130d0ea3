/*
 * Pairs each featured-fund sort option with the string key held in value.
 */
package com.callenia.android.gurunetwork.fundapi.model

enum class GLHFeaturedFundsSort(val value: String) {
    RATING_SCORE("ratingScore"),
    NET_VALUE("netValue"),
    NET_CHANGE_SINCE_START("netChangeRYSinceStart");
}

/*
 * Lets implementing types expose purchase details that callers can read, replace, or clear with
 * null.
 */
package com.callenia.android.gurunetwork.webapi.model

interface Purchasable {
    var purchaseInfo: PurchaseInfo?
}

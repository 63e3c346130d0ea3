/*
 * Requires implementers to expose two nullable strings: customPosition and position.
 */
package com.callenia.android.gurunetwork.research.model

interface Position {
    val customPosition: String?
    val position: String?
}

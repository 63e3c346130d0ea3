/*
 * Enum with exactly two values, FORWARD and BACKWARD, naming the pull actions.
 */
package com.callenia.android.gurunetwork.research.model

enum class PullAction {
    FORWARD, BACKWARD
}

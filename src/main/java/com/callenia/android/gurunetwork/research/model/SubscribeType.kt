package com.callenia.android.gurunetwork.research.model

/**
 * Sent by name as the identity of what is followed.
 */
enum class SubscribeType {
    /**
     * Renaming a constant changes what is sent, since it goes by name.
     */
    USER, COMPANY, INSTITUTION
}

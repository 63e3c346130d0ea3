package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

/**
 * The signed-in research user; only its nested types are used yet.
 */
@Serializable
class ResearchUserInfo {
    /**
     * Constant names are the identity strings the server sends and receives.
     */
    @Serializable
    enum class Identity {
        /**
         * Renaming a constant changes the string sent to and expected from the server.
         */
        USER, COMPANY, INSTITUTION, BROKERAGE_ANALYST
    }

    /**
     * An investor's audit state; sent by name and parcelled by name.
     */
    @Serializable
    enum class InvestorState
}

package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Serialized by constant name, so renaming an entry changes the wire value and breaks decoding of
 * existing data.
 */
@Serializable
enum class ChiefCircleType {

    /**
     * To display all types of data
     */
    ALL_TYPE,

    /**
     * Display Black Gold Data
     */
    BLACK_GOLD,

    /**
     * Display SVIP data
     */
    SVIP,

    /**
     * Display fee-exempt data
     */
    FREE,

    /**
     * Display the joined data
     */
    HAS_JOINED,

    /**
     * Display chief college data
     */
    CHIEF_COLLEGE,
}

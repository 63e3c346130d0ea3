package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Represents a chief circle tag.
 */
@Serializable
data class ChiefCircleTagModel (

    /**
     * The unique ID of tag object
     */
    val tagId: Int? = null,

    /**
     * The tag object name
     */
    val tagName: String? = null,

    /**
     * Whether this is a default tag
     */
    val isDefault: Boolean? = null,

    /**
     * Icon information, can be null
     */
    val icon: String? = null,

    /**
     * Whether it is visible (viewable)
     */
    var visible: Boolean? = null,

    /**
     * Whether it is selected
     */
    var isSelected: Boolean? = null,

    /**
     * Whether it can be sorted (changed order)
     */
    val sortable: Boolean? = null,

    /**
     * Whether it can be hidden (not visible) or visible
     */
    val operateVisible: Boolean? = null,
) {
    /**
     * Whether it is deleted; serialized but not part of equals, hashCode, toString or copy
     */
    var deleted: Boolean = false
}

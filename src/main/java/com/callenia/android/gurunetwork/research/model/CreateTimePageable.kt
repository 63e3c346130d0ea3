package com.callenia.android.gurunetwork.research.model

/**
 * An item whose creation time is the cursor of the next page.
 */
interface CreateTimePageable {
    /**
     * Nullable: an item may lack a creation time, so callers check before paging on it.
     */
    val createTime: Long?
}

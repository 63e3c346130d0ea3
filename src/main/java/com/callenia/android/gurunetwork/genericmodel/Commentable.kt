/*
 * Read-only contract for an item that takes comments, exposing a nullable id, close-comment flag
 * and dynamic source.
 */
package com.callenia.android.gurunetwork.genericmodel

import com.callenia.android.gurunetwork.webapi.model.DynamicSource
import com.callenia.android.gurunetwork.webapi.model.UserInfo

interface Commentable {
    val id: Int?

    val closeComment: Boolean?

    val dynamicSource: DynamicSource?

    val targetCommentId: Int?
        get() = null

    /**
     * Like targetCommentId, this defaults to null, so implementers may leave both unset.
     */
    val targetUser: UserInfo?
        get() = null
}

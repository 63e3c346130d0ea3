package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Represents a comment model with various properties such as content, user information, and engagement metrics.
 *
 * @property commentId The unique identifier of the comment.
 * @property user Information about the user who posted the comment.
 * @property commentCount Engagement counts for the comment, such as likes.
 * @property pictureUrls List of URLs to images attached to the comment.
 * @property reply The reply to this comment, if any.
 * @property createTimestamp The timestamp when the comment was created.
 * @property source Information about the source of the comment.
 * @property content The textual content of the comment.
 * @property isLike Indicates whether the comment is liked by the current user.
 * @property refId The reference ID associated with the comment.
 * @property canDelete Indicates whether the comment can be deleted by the current user.
 */
@Serializable
data class CommentModel(
    val canDelete: Boolean? = null,
    val commentCount: CommentCount? = null,
    var commentId: Int? = null,
    val content: String? = null,
    val createTimestamp: Long? = null,
    var isLike: Boolean? = null,
    val pictureUrls: List<String?>? = null,
    val refId: Int? = null,
    var reply: CommentModel? = null,
    val source: CommentSource? = null,
    var user: UserInfo? = null
) {
    /**
     * Nested so the engagement counts stay scoped to this model. The like count is a var and
     * nullable, so it can be changed in place after a like or unlike, and null means the count was
     * absent from the payload rather than zero. Without a default, decoding would fail whenever
     * the field is missing.
     */
    @Serializable
    data class CommentCount(var like: Int? = null)
}

package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.Serializable

/**
 * A community post in its kinds; the requests and models name these types, and nothing in the app
 * reads their fields, so they declare none.
 */
@Serializable
sealed class DynamicModel {
    /**
     * Each subclass also has to be listed, in matching order, in both arrays of
     * DynamicModelSerializerProvider, or polymorphic coding will not know it.
     */
    @Serializable
    class ActivityModel : DynamicModel()

    @Serializable
    class ArticleModel : DynamicModel()

    @Serializable
    class CommentModel : DynamicModel()

    @Serializable
    class General : DynamicModel()

    @Serializable
    class VideoModel : DynamicModel()

    @Serializable
    enum class AuditStatus

    /**
     * The question that WebAPI.PublishDynamic sends.
     */
    @Serializable
    class QuestionInfoModel {
        @Serializable
        enum class Status

        @Serializable
        enum class Type
    }

    /**
     * The answer that WebAPI.PublishDynamic sends.
     */
    @Serializable
    class AnswerInfoModel {
        @Serializable
        enum class Type
    }
}

/*
 * Each call builds a new serializer that maps three RecommendRawDataModel subclasses to their
 * generated serializers, returned as KSerializer<Any>.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer covering the sealed RecommendRawDataModel subtypes.
@OptIn(InternalSerializationApi::class)
internal object RecommendRawDataModelSerializerProvider : () -> KSerializer<Any> {
    /**
     * The two arrays are paired by position, so a new subclass must sit at the same index in both;
     * the cast is unchecked because the serializer is built for RecommendRawDataModel, not Any.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> = SealedClassSerializer(
        "com.callenia.android.gurunetwork.feedsflowmodel.RecommendRawDataModel",
        RecommendRawDataModel::class,
        arrayOf(
            RecommendRawDataModel.Contents::class,
            RecommendRawDataModel.CoreAssertArticle::class,
            RecommendRawDataModel.VipArticle::class
        ),
        arrayOf(
            RecommendRawDataModel.Contents.serializer(),
            RecommendRawDataModel.CoreAssertArticle.serializer(),
            RecommendRawDataModel.VipArticle.serializer()
        )
    ) as KSerializer<Any>
}

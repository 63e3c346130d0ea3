/*
 * Holds one shared Json setup that decodes feed payloads into RecommendRawDataModel and
 * DynamicModel subclasses. Each subclass is picked from the guruObjectType field, and unknown keys
 * and loosely formatted input are tolerated.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

object GuruJson {

    internal val module = SerializersModule {
        polymorphic(RecommendRawDataModel::class) {
            subclass(RecommendRawDataModel.Contents::class)
            subclass(RecommendRawDataModel.VipArticle::class)
            subclass(RecommendRawDataModel.CoreAssertArticle::class)
        }
        polymorphic(DynamicModel::class) {
            subclass(DynamicModel.ActivityModel::class)
            subclass(DynamicModel.ArticleModel::class)
        }
    }

    const val GuruCommonClassDiscriminator = "guruObjectType"

    val format = Json {
        serializersModule = module
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
        // Each payload names its subclass under this key instead of the default "type". The value
        // must equal that subclass's serial name.
        classDiscriminator = GuruCommonClassDiscriminator
    }
}

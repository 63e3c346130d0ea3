/*
 * Reads and writes a feed entry as a JSON object with a string under "type" and any JSON under
 * "data", using a hand-written serializer. Decoding first collects both raw values, then resolves
 * the type and the payload separately through GuruJson.format. Each of those two steps logs and
 * replaces its own failure (Unknown type, null data), so one bad field does not fail the whole
 * entry. Encoding writes the type name and, when present, the encoded data model.
 */
package com.callenia.android.gurunetwork.feedsflowmodel

import android.util.Log
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

@Serializable(with = FeedsFlowBasicModel.FeedsFlowSerializer::class)
data class FeedsFlowBasicModel(
    val type: FeedsFlowType,
    val data: FeedsFlowDataModel?
) {
    object FeedsFlowSerializer : KSerializer<FeedsFlowBasicModel> {
        /**
         * Index 0 is "type" and index 1 is "data"; deserialize matches on these positions, so
         * reordering the elements changes which branch reads which key.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("FeedsFlowBasicModel") {
            element<String>("type")
            element<JsonElement>("data")
        }

        override fun deserialize(decoder: Decoder): FeedsFlowBasicModel {
            val composite = decoder.beginStructure(descriptor)
            var typeStr: String? = null
            var data: JsonElement? = null

            // Keys may arrive in any order, unknown indices are skipped, and a missing key leaves
            // its variable null.
            loop@ while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        typeStr = composite.decodeStringElement(descriptor, index)
                    }
                    1 -> {
                        data = composite.decodeSerializableElement(descriptor, index, JsonElement.serializer())
                    }
                    CompositeDecoder.DECODE_DONE -> {
                        break@loop
                    }
                    else -> {
                    }
                }
            }

            composite.endStructure(descriptor)

            // A missing "type" puts a JSON null tag; if decoding throws or yields null, the type
            // becomes Unknown.
            val type = try {
                GuruJson.format.decodeFromJsonElement(FeedsFlowType.serializer(), buildJsonObject {
                    put("guruObjectType", typeStr)
                })
            } catch (e: Throwable) {
                Log.w("CatchAll", e)
                null
            } ?: FeedsFlowType.Unknown

            // The type tag is merged into the payload so the data model's serializer can pick the subtype
            val dataModel = try {
                GuruJson.format.decodeFromJsonElement(FeedsFlowDataModel.serializer(), buildJsonObject {
                    put("guruObjectType", typeStr)
                    // For example, data {"a":1} becomes {"guruObjectType":t,"a":1}, and a
                    // "guruObjectType" key inside data overwrites the tag because it is put later.
                    // Null or JsonNull data leaves only the tag.
                    if (data is JsonObject) {
                        data.forEach { (key, element) ->
                            put(key, element)
                        }
                    } else if (data is JsonPrimitive || data is JsonArray) {
                        put("content", data)
                    }
                })
            } catch (e: Throwable) {
                Log.w("CatchAll", e)
                null
            }
            return FeedsFlowBasicModel(type, dataModel)
        }

        override fun serialize(encoder: Encoder, value: FeedsFlowBasicModel) {
            val encoded = buildJsonObject {
                // Output writes the type name under "type", the key that input reads.
                put("type", value.type.name)
                // Null data is left out rather than written as a JSON null.
                value.data?.let {
                    val encodeData = GuruJson.format.encodeToJsonElement(FeedsFlowDataModel.serializer(), it)
                    put("data", encodeData)
                }
            }
            // Encoding a JsonObject, like reading a JsonElement in deserialize, needs a JSON
            // encoder.
            encoder.encodeSerializableValue(JsonObject.serializer(), encoded)
        }
    }

    /**
     * An announcement and a talk of the telegram lists (WebAPI's TeleNotices aliases); nothing in
     * the app reads their fields, so they declare none.
     */
    @Serializable
    class Notice

    @Serializable
    class Talk
}

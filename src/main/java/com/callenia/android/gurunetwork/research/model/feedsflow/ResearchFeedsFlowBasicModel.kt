/*
 * Turns a feed entry made of a "type" string and a "data" element into a
 * ResearchFeedsFlowBasicModel, and writes it back out. Deserialize first collects both fields. It
 * then decodes each one through GuruJson.format from a small JSON object it builds with the type
 * string under "guruObjectType". A decode failure is logged and gives Unknown for the type or null
 * for the data, instead of failing the whole entry. Serialize writes the type name and the encoded
 * payload back under the same two keys.
 */
package com.callenia.android.gurunetwork.research.model.feedsflow

import android.util.Log
import com.callenia.android.gurunetwork.feedsflowmodel.GuruJson
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

@Serializable(with = ResearchFeedsFlowBasicModel.FeedsFlowSerializer::class)
data class ResearchFeedsFlowBasicModel(
    val type: ResearchFeedsFlowType,
    val data: ResearchFeedsFlowModel?,
) {

    /**
     * Declared over the nullable model because deserialize returns null when "data" is missing;
     * the companion serializer() the plugin makes for this class hands this object out as
     * non-null, so a decoded value can still be null at runtime.
     */
    object FeedsFlowSerializer : KSerializer<ResearchFeedsFlowBasicModel?> {
        /**
         * Index 0 is read as a string and index 1 as a raw JsonElement, so the payload stays
         * undecoded until both fields are in hand.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("FeedsFlowBasicModel") {
            element<String>("type")
            element<JsonElement>("data")
        }

        override fun deserialize(decoder: Decoder): ResearchFeedsFlowBasicModel? {
            return decoder.decodeStructure(descriptor) {
                var dataElement: JsonElement? = null
                var guruObjectType: String? = null
                // Fields may come in any order or not at all; a missing "type" leaves
                // guruObjectType null, which put writes as JsonNull in both built objects.
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> guruObjectType = decodeStringElement(descriptor, i)
                        1 -> dataElement = decodeSerializableElement(descriptor, i, JsonElement.serializer())
                        else -> continue
                    }
                }
                // Without a "data" element the entry decodes to null, even when "type" was
                // present.
                val jsonElement = dataElement ?: return@decodeStructure null
                // An unrecognised tag or any other error while decoding the type is logged and
                // replaced by Unknown.
                val type = runCatching {
                    GuruJson.format.decodeFromJsonElement(ResearchFeedsFlowType.serializer(), buildJsonObject {
                        put("guruObjectType", guruObjectType)
                    })
                }.onFailure {
                    Log.w("CatchAll", it)
                }.getOrNull() ?: ResearchFeedsFlowType.Unknown
                val data = runCatching {
                    // The payload is merged into one object carrying the type tag; non-object payloads go under "content"
                    GuruJson.format.decodeFromJsonElement(ResearchFeedsFlowModel.serializer(), buildJsonObject {
                        put("guruObjectType", guruObjectType)
                        when (jsonElement) {
                            is JsonObject -> {
                                // Payload keys are put after the tag, so a payload carrying its
                                // own "guruObjectType" key replaces it.
                                jsonElement.entries.forEach {
                                    put(it.key, it.value)
                                }
                            }

                            is JsonPrimitive, is JsonArray -> put("content", jsonElement)
                        }
                    })
                }.onFailure {
                    Log.w("CatchAll", it)
                }.getOrNull()
                // Either part can fall back on its own, so a known type may come with null data,
                // and decoded data may come with an Unknown type.
                ResearchFeedsFlowBasicModel(type, data)
            }
        }

        override fun serialize(encoder: Encoder, value: ResearchFeedsFlowBasicModel?) {
            // A null value writes nothing, not even an empty object.
            val nonNullValue = value ?: return
            encoder.encodeSerializableValue(JsonObject.serializer(), buildJsonObject {
                // Output puts the type under "type" and the payload under "data", matching the
                // field names that input reads.
                put("type", nonNullValue.type.name)
                // Null data omits the "data" key, and a later read turns that output into a null
                // entry.
                nonNullValue.data?.let {
                    val data = GuruJson.format.encodeToJsonElement(ResearchFeedsFlowModel.serializer(), it)
                    put("data", data)
                }
            })
        }
    }
}

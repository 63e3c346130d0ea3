/*
 * Converts chat messages to and from JSON with a hand-written serializer that tolerates bad
 * fields. Decoding reads the six elements by descriptor index and keeps content as a raw
 * JsonElement. Only after every field is read does it merge content with the message type key and
 * decode it through GuruJson.format into a ChatMessageDataModel. Any field other than type that
 * fails to decode is logged and left null, so the whole message does not fail. Encoding builds a
 * JsonObject that writes type as its key string and leaves out null fields.
 */
package com.callenia.android.gurunetwork.chatroom

import android.util.Log
import com.callenia.android.gurunetwork.feedsflowmodel.GuruJson
import com.callenia.android.gurunetwork.webapi.model.UserInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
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

/**
 * Both directions go through ChatMessageSerializer, so the descriptor's element order defines the
 * index each field is decoded under.
 */
@Serializable(with = ChatMessageBaseModel.ChatMessageSerializer::class)
data class ChatMessageBaseModel(
    val type: ChatMessageType,
    val content: ChatMessageDataModel?,
    val user: UserInfo? = null,
    val id: Int? = null,
    val timestamp: Long? = null,
    val chatRoom: MessageChatRoomInfo? = null
) : java.io.Serializable {

    object ChatMessageSerializer : KSerializer<ChatMessageBaseModel> {

        /**
         * Fields may arrive in any order, so each is collected into a local first. Content is
         * resolved last because decoding it needs the type, which may come after it in the input.
         */
        override fun deserialize(decoder: Decoder): ChatMessageBaseModel {
            return decoder.decodeStructure(descriptor) {
                // A message with no type element keeps Unknown, and its key "unknown" then tags
                // the content.
                var type = ChatMessageType.Unknown
                var content: JsonElement? = null
                var user: UserInfo? = null
                var id: Int? = null
                var timestamp: Long? = null
                var chatRoom: MessageChatRoomInfo? = null
                while (true) {
                    // Indices 0 to 5 follow the element order in descriptor; any other index
                    // matches no branch and is dropped.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        // Type is the only element decoded without a catch, so a type value the
                        // enum serializer rejects fails the whole message.
                        0 -> type = decodeSerializableElement(
                            descriptor,
                            index,
                            ChatMessageType.serializer()
                        )

                        // Content is taken as an untyped JsonElement here so its shape can be
                        // inspected and re-keyed after the loop, once type is final.
                        1 -> content = try {
                            decodeSerializableElement(
                                descriptor,
                                index,
                                JsonElement.serializer()
                            )
                        } catch (e: Throwable) {
                            // Failures on this field and the later ones are logged as warnings and
                            // turn the field into null, so one malformed field does not drop the
                            // message.
                            Log.w("CatchAll", e)
                            null
                        }

                        2 -> user = try {
                            decodeSerializableElement(
                                descriptor,
                                index,
                                UserInfo.serializer()
                            )
                        } catch (e: Throwable) {
                            Log.w("CatchAll", e)
                            null
                        }

                        3 -> id = try {
                            decodeIntElement(
                                descriptor,
                                index
                            )
                        } catch (e: Throwable) {
                            Log.w("CatchAll", e)
                            null
                        }

                        4 -> timestamp = try {
                            decodeLongElement(
                                descriptor,
                                index
                            )
                        } catch (e: Throwable) {
                            Log.w("CatchAll", e)
                            null
                        }

                        5 -> chatRoom = try {
                            decodeSerializableElement(
                                descriptor,
                                index,
                                MessageChatRoomInfo.serializer()
                            )
                        } catch (e: Throwable) {
                            Log.w("CatchAll", e)
                            null
                        }
                    }
                }
                // A failure while decoding content is also caught, which gives a message with null
                // content instead of an exception.
                ChatMessageBaseModel(
                    type = type,
                    timestamp = timestamp,
                    user = user,
                    chatRoom = chatRoom,
                    id = id,
                    content = try {
                        // Tag the raw content with the message type key so the data model serializer can resolve it
                        GuruJson.format.decodeFromJsonElement(
                            ChatMessageDataModel.serializer(),
                            buildJsonObject {
                                // This key is put first, so a key of the same name inside an
                                // object payload is added later and replaces it. Example: type
                                // Card with content {"title":"x"} decodes from
                                // {"guruObjectType":"card","title":"x"}.
                                put("guruObjectType", type.key)

                                // Kotlin null means the content element was absent or failed, and
                                // it leaves only the type tag. A JSON null is a JsonPrimitive, so
                                // it lands under "content". Example: text "hi" with type Normal
                                // becomes {"guruObjectType":"normal","content":"hi"}.
                                when (content) {
                                    is JsonObject -> {
                                        content.forEach { (t, u) ->
                                            put(t, u)
                                        }
                                    }
                                    is JsonPrimitive, is JsonArray -> {
                                        // A non-object payload is wrapped under "content" so it
                                        // still decodes as an object.
                                        put("content", content)
                                    }

                                    else -> {}
                                }
                            }
                        )
                    } catch (e: Throwable) {
                        Log.w("CatchAll", e)
                        null
                    }

                )
            }
        }

        /**
         * Element names and their order set the indices that deserialize matches on and the keys
         * that JSON decoding looks for.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
            "FeedsFlowBasicModel",
        ) {

            element("type", serializer<ChatMessageType>().descriptor)
            element("content", serializer<JsonElement>().descriptor)
            element("user", serializer<UserInfo>().descriptor)
            element("id", serializer<Int>().descriptor)
            element("timestamp", serializer<Long>().descriptor)
            element("chatRoom", serializer<Long>().descriptor)
        }

        /**
         * The whole message is built as a JsonObject first and handed to JsonObject.serializer().
         * The kotlinx JSON element serializers accept only a JSON encoder, so this path works with
         * Json formats.
         */
        override fun serialize(encoder: Encoder, value: ChatMessageBaseModel) {
            val jsonObject = buildJsonObject {

                // Type is written as its key string rather than through the enum serializer. For
                // each constant that has a SerialName, the key equals that name, so decoding reads
                // it back.
                put("type", value.type.key)
                // Each optional field is left out when null, so on decode the missing key leaves
                // the matching default null. Each serializer is looked up from GuruJson's module
                // by the value's static type.
                value.content?.let {
                    put(
                        "content",
                        GuruJson.format.encodeToJsonElement(
                            GuruJson.format.serializersModule.serializer(),
                            it
                        )
                    )
                }
                value.user?.let {
                    put(
                        "user",
                        GuruJson.format.encodeToJsonElement(
                            GuruJson.format.serializersModule.serializer(),
                            it
                        )
                    )
                }
                value.id?.let {
                    put(
                        "id",
                        GuruJson.format.encodeToJsonElement(
                            GuruJson.format.serializersModule.serializer(),
                            it
                        )
                    )
                }
                value.timestamp?.let {
                    put(
                        "timestamp",
                        GuruJson.format.encodeToJsonElement(
                            GuruJson.format.serializersModule.serializer(),
                            it
                        )
                    )
                }
                value.chatRoom?.let {
                    put(
                        "chatRoom",
                        GuruJson.format.encodeToJsonElement(
                            GuruJson.format.serializersModule.serializer(),
                            it
                        )
                    )
                }
            }
            encoder.encodeSerializableValue(JsonObject.serializer(), jsonObject)
        }
    }
}

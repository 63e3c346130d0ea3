package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads and writes a model that subclasses ArrayList as a plain JSON array of its elements; the
 * generated serializer would see only the subclass's own properties, which are none.
 */
open class ArrayListModelSerializer<E, L : ArrayList<E>>(element: KSerializer<E>, private val create: () -> L) : KSerializer<L> {
    private val elements = ListSerializer(element)
    override val descriptor = elements.descriptor
    override fun serialize(encoder: Encoder, value: L) = elements.serialize(encoder, value)
    override fun deserialize(decoder: Decoder) = create().apply { addAll(elements.deserialize(decoder)) }
}

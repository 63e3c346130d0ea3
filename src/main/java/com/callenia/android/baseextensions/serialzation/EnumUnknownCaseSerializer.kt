/*
 * Maps enum constants to and from strings, using each constant's @SerialName value if it has one
 * and its Kotlin name otherwise. Two maps built once at construction serve the two directions, and
 * unknown strings decode to defaultValue.
 */
package com.callenia.android.baseextensions.serialzation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class EnumUnknownCaseSerializer<T : Enum<T>>(
    values: Array<T>,
    private val defaultValue: T,
) : KSerializer<T> {
    /**
     * values must not be empty, or first() throws during construction.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(values.first()::class.qualifiedName!!, PrimitiveKind.STRING)

    private val lookup: Map<T, String> = values.associateWithTo(mutableMapOf(), ::getSerialName)

    private val revLookup: Map<String, T> = values.associateByTo(mutableMapOf(), ::getSerialName)

    private fun getSerialName(e: T): String = e.javaClass.getField(e.name).getAnnotation(SerialName::class.java)?.value
        ?: e.name

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(lookup.getValue(value))
    }

    override fun deserialize(decoder: Decoder): T {
        // Any string no constant carries yields defaultValue instead of failing.
        return revLookup[decoder.decodeString()] ?: defaultValue
    }
}

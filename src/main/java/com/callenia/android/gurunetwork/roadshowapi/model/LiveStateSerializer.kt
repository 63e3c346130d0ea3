/*
 * Converts LiveState to and from the integer codes 1 to 6 for kotlinx.serialization, which
 * LiveState names as its serializer; decoding also accepts 0, and unknown codes decode to null.
 */
package com.callenia.android.gurunetwork.roadshowapi.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LiveStateSerializer : KSerializer<LiveState?> {
    /**
     * Declared as a primitive INT, so the state appears as a bare number.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LiveState", PrimitiveKind.INT)
    override fun deserialize(decoder: Decoder): LiveState? {
        return decoder.decodeInt().let {
            // Codes outside 0 to 6, such as 7 or -1, give null rather than an error.
            when (it) {
                //不可回放
                0, 4 -> LiveState.NOT_SUPPORT_PLAY_BACK
                //预约
                1 -> LiveState.BOOKING
                //直播中
                2 -> LiveState.Living
                //可回放
                3 -> LiveState.PLAYBACK
                //录制中
                5 -> LiveState.PLAYBACK_PREPARING
                //已删除
                6 -> LiveState.DELETE
                else -> null
            }
        }
    }

    /**
     * Writing relies on the enum's declaration order: NOT_SUPPORT_PLAY_BACK has ordinal 3 and
     * writes 4, so a decoded 0 is written back as 4.
     */
    override fun serialize(encoder: Encoder, value: LiveState?) {
        // A null state writes nothing
        value?.let { encoder.encodeInt(it.ordinal + 1) }
    }
}

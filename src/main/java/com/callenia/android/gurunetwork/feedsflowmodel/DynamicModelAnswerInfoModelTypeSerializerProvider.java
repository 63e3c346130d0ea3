/*
 * Supplies the serializer for the nested AnswerInfoModel Type class: invoke() asks that class's
 * companion for its serializer and hands it back widened to KSerializer<Object>.
 */
package com.callenia.android.gurunetwork.feedsflowmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;

final class DynamicModelAnswerInfoModelTypeSerializerProvider extends Lambda<KSerializer<Object>>
        implements Function0<KSerializer<Object>> {
    /**
     * One shared instance serves every caller.
     */
    public static final DynamicModelAnswerInfoModelTypeSerializerProvider INSTANCE = new DynamicModelAnswerInfoModelTypeSerializerProvider();

    DynamicModelAnswerInfoModelTypeSerializerProvider() {
        super(0);
    }

    @Override
    public final KSerializer<Object> invoke() {
        // The raw cast widens the companion's typed serializer to KSerializer<Object>.
        return (KSerializer) DynamicModel.AnswerInfoModel.Type.Companion.serializer();
    }
}

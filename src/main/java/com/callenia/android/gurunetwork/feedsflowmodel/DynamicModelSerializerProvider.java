/*
 * Builds the polymorphic serializer for the DynamicModel hierarchy on each invoke() call. It
 * registers five subclasses (ActivityModel, ArticleModel, CommentModel, General, VideoModel), each
 * paired with the serializer its companion returns, so encoding and decoding can pick the right
 * subclass serializer.
 */
package com.callenia.android.gurunetwork.feedsflowmodel;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

final class DynamicModelSerializerProvider extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
    /**
     * One shared instance serves every caller.
     */
    public static final DynamicModelSerializerProvider INSTANCE = new DynamicModelSerializerProvider();

    DynamicModelSerializerProvider() {
        super(0);
    }

    @Override
    public final KSerializer<Object> invoke() {
        // The subclass array and the serializer array are matched by position, so ArticleModel at
        // index 1 pairs with ArticleModel's serializer at index 1. Adding or reordering a subclass
        // means changing both arrays in step. The string is the serial name of the base class, and
        // the empty annotation array attaches no class annotations.
        return (KSerializer) new SealedClassSerializer<>("com.callenia.android.gurunetwork.feedsflowmodel.DynamicModel",
                Reflection.getOrCreateKotlinClass(DynamicModel.class),
                new KClass[]{Reflection.getOrCreateKotlinClass(DynamicModel.ActivityModel.class),
                Reflection.getOrCreateKotlinClass(DynamicModel.ArticleModel.class),
                Reflection.getOrCreateKotlinClass(DynamicModel.CommentModel.class),
                Reflection.getOrCreateKotlinClass(DynamicModel.General.class),
                Reflection.getOrCreateKotlinClass(DynamicModel.VideoModel.class)},
                new KSerializer[]{DynamicModel.ActivityModel.Companion.serializer(),
                DynamicModel.ArticleModel.Companion.serializer(), DynamicModel.CommentModel.Companion.serializer(),
                DynamicModel.General.Companion.serializer(), DynamicModel.VideoModel.Companion.serializer()},
                new Annotation[0]);
    }
}

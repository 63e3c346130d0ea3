/*
 * Supplies an ObjectSerializer for FeedsFlowType.HotHomeBanner with the serial name
 * "hotHomeBanner", built anew on every invoke and cast to KSerializer<Any>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.callenia.android.gurunetwork.feedsflowmodel

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object FeedsFlowTypeHotHomeBannerSerializer :
    () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> =
        ObjectSerializer("hotHomeBanner", FeedsFlowType.HotHomeBanner) as KSerializer<Any>
}

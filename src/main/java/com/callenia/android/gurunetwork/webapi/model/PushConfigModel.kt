/*
 * Models a push-notification settings payload as kotlinx-serialization data classes: one system
 * entry, one frequency group and a list of switch sections, where each group holds option details.
 * Every property has a null default, so fields absent from the input decode as null.
 */
package com.callenia.android.gurunetwork.webapi.model

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable

@Serializable
data class PushConfigModel(
    val system: PushConfigSystemModel? = null,
    val pushFrequency: PushConfigFreqModel? = null,
    val switchSection: List<PushConfigOptionModel?>? = null,
) {
    @Serializable
    data class PushConfigSystemModel(
        val id: Int? = null,
        val isEnabled: Boolean? = null,
        val title: String? = null,
        val description: String? = null,
    )

    @Serializable
    data class PushConfigFreqModel(
        val selectedOptionId: Int? = null,
        val title: String? = null,
        val description: String? = null,
        val tag: String? = null,
        val options: List<PushOptionDetailModel?>? = null,
    )

    /**
     * Both the section list and its option list may hold null entries, so readers must skip them.
     */
    @Serializable
    data class PushConfigOptionModel(
        val title: String? = null,
        val tag: String? = null,
        val options: List<PushOptionDetailModel?>? = null
    )

    /**
     * Extending BaseObservable lets Android data binding attach property-change callbacks to each
     * option, although all fields are vals fixed at decoding.
     */
    @Serializable
    data class PushOptionDetailModel(
        val id: Int? = null,
        val title: String? = null,
        val description: String? = null,
        val imageUrl:String? = null,
        val selected: Boolean? = null,
        val isSubscribed: Boolean? = null,
        val isDeprecated:Boolean? = null,
        val isDefault: Boolean? = null,
        val showSubscribed: Boolean? = null,
    ) : BaseObservable()
}

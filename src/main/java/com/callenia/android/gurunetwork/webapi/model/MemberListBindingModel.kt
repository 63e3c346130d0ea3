/*
 * Gives a list of member banner models its own type, serialized through ArrayListModelSerializer
 * using the element serializer and this class's constructor.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable(with = MemberListBindingModel.Serializer::class)
class MemberListBindingModel : ArrayList<MemberBannerBindingModel>() {
    object Serializer : ArrayListModelSerializer<MemberBannerBindingModel, MemberListBindingModel>(MemberBannerBindingModel.serializer(), ::MemberListBindingModel)
}

/*
 * ArrayList of ChannelSelectRawDataModel whose serialization goes through the nested Serializer
 * object.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable(with = ChannelSelectListDataModel.Serializer::class)
class ChannelSelectListDataModel : ArrayList<ChannelSelectRawDataModel>() {
    /**
     * Receives the element serializer and a constructor reference for creating new
     * ChannelSelectListDataModel instances.
     */
    object Serializer : ArrayListModelSerializer<ChannelSelectRawDataModel, ChannelSelectListDataModel>(ChannelSelectRawDataModel.serializer(), ::ChannelSelectListDataModel)
}

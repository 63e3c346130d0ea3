/*
 * A list of MembersDataModel entries that kotlinx.serialization encodes and decodes through its
 * own nested Serializer object.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable(with = MembersListModel.Serializer::class)
class MembersListModel : ArrayList<MembersDataModel>() {
    /**
     * Receives the element serializer and a reference to this class's constructor.
     */
    object Serializer : ArrayListModelSerializer<MembersDataModel, MembersListModel>(MembersDataModel.serializer(), ::MembersListModel)
}

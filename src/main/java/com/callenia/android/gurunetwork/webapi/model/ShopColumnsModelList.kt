/*
 * Lets a list of shop columns be serialized as its own type, not as a plain ArrayList.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable(with = ShopColumnsModelList.Serializer::class)
class ShopColumnsModelList : ArrayList<ShopColumnsModel>() {
    /**
     * Receives ShopColumnsModel's generated serializer and a constructor reference for
     * ShopColumnsModelList.
     */
    object Serializer : ArrayListModelSerializer<ShopColumnsModel, ShopColumnsModelList>(ShopColumnsModel.serializer(), ::ShopColumnsModelList)
}

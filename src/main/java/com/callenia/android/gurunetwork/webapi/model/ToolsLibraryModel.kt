/*
 * Holds a kotlinx-serializable tree of titled sections and their items, where every list, entry
 * and field may be null.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
data class ToolsLibraryModel(val section: List<Section?>? = null) {
    @Serializable
    data class Section(val title: String? = null, val item: List<Item?>? = null) {
        @Serializable
        data class Item(val title: String? = null, val icon: String? = null, val route: String? = null)

    }
}

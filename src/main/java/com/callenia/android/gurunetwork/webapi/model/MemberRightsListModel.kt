/*
 * Makes a list of benefit records serializable through a custom serializer, and otherwise acts as
 * an ArrayList whose overrides only forward to the superclass.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable(with = MemberRightsListModel.Serializer::class)
class MemberRightsListModel: ArrayList<MemberRightsDataModel>() {
    /**
     * Hands ArrayListModelSerializer the element serializer and this constructor reference, so
     * decoding can yield this subtype rather than a bare ArrayList.
     */
    object Serializer : ArrayListModelSerializer<MemberRightsDataModel, MemberRightsListModel>(MemberRightsDataModel.serializer(), ::MemberRightsListModel)

    override fun indexOf(element: MemberRightsDataModel): Int {
        return super.indexOf(element)
    }

    override val size: Int
        get() = super.size

    override fun contains(element: MemberRightsDataModel): Boolean {
        return super.contains(element)
    }

    override fun remove(element: MemberRightsDataModel): Boolean {
        return super.remove(element)
    }

    override fun lastIndexOf(element: MemberRightsDataModel): Int {
        return super.lastIndexOf(element)
    }

    /**
     * As with ArrayList, an index outside 0 until size throws IndexOutOfBoundsException.
     */
    override fun removeAt(index: Int): MemberRightsDataModel {
        return super.removeAt(index)
    }
}

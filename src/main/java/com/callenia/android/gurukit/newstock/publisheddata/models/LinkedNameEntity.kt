/*
 * Describes a name row with an optional link, ratio and date; the constructor copies its four
 * arguments into a LinkedNameData that LinkedNameHolder unpacks field by field into its binding.
 */
package com.callenia.android.gurukit.newstock.publisheddata.models

import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.newstock.publisheddata.viewholders.LinkedNameHolder
import com.callenia.android.guruuicomponent.recyclerview.adapter.multiitemadapter.MultiItemAdapterEntity

class LinkedNameEntity(val name: String?, val link: String?, val ratio: Double? = null, val date: Long? = null) :
    MultiItemAdapterEntity<LinkedNameEntity.LinkedNameData>(LinkedNameData(name, link, ratio, date)) {
    override val viewHolderClass = LinkedNameHolder::class
    override val layoutRes = R.layout.item_published_name_link

    /**
     * Being a data class, two payloads with equal fields compare equal.
     */
    data class LinkedNameData(val name: String?, val link: String?, val ratio: Double?, val date: Long?)
}

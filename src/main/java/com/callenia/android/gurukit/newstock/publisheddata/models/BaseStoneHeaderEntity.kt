/*
 * A list row with no data for the published-data list; it only supplies a header layout and pairs
 * it with PlaceholderHolder, whose bind does nothing.
 */
package com.callenia.android.gurukit.newstock.publisheddata.models

import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.newstock.publisheddata.viewholders.PlaceholderHolder
import com.callenia.android.guruuicomponent.recyclerview.adapter.multiitemadapter.MultiItemAdapterEntity

class BaseStoneHeaderEntity : MultiItemAdapterEntity<Any>() {
    override val layoutRes = R.layout.item_published_base_stone_header

    override val viewHolderClass = PlaceholderHolder::class
}

/*
 * Describes a category title row that can carry an optional prospectus link, rendered by
 * CategoryItemHolder.
 */
package com.callenia.android.gurukit.newstock.publisheddata.models

import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.newstock.publisheddata.viewholders.CategoryItemHolder
import com.callenia.android.guruuicomponent.recyclerview.adapter.multiitemadapter.MultiItemAdapterEntity

class CategoryItemEntity(title: String, prospectusLink: String? = null)
    : MultiItemAdapterEntity<Pair<String, String?>>(title to prospectusLink) {
    override val layoutRes = R.layout.item_published_data_category
    override val viewHolderClass = CategoryItemHolder::class
}

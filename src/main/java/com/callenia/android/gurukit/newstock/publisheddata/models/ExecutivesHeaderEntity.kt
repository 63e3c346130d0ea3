/*
 * A header row with no data for the executives section; it only names its layout and uses
 * PlaceholderHolder, which binds nothing.
 */
package com.callenia.android.gurukit.newstock.publisheddata.models

import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.newstock.publisheddata.viewholders.PlaceholderHolder
import com.callenia.android.guruuicomponent.recyclerview.adapter.multiitemadapter.MultiItemAdapterEntity

class ExecutivesHeaderEntity : MultiItemAdapterEntity<Any>() {
    override val layoutRes = R.layout.item_published_executives_header
    override val viewHolderClass = PlaceholderHolder::class
}

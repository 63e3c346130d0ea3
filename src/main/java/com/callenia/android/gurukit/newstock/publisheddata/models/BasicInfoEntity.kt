/*
 * Wraps a NewStockPublishedDataModel.Info as a multi-item list row, so the adapter inflates the
 * basic-info layout and BasicInfoHolder receives the Info to push into its data binding.
 */
package com.callenia.android.gurukit.newstock.publisheddata.models

import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.newstock.publisheddata.viewholders.BasicInfoHolder
import com.callenia.android.gurunetwork.hkipoapi.model.NewStockPublishedDataModel
import com.callenia.android.guruuicomponent.recyclerview.adapter.multiitemadapter.MultiItemAdapterEntity

class BasicInfoEntity(info: NewStockPublishedDataModel.Info) :
    MultiItemAdapterEntity<NewStockPublishedDataModel.Info>(dataEntity = info) {
    override val viewHolderClass = BasicInfoHolder::class

    override val layoutRes = R.layout.item_published_data_basic_info
}

/*
 * Wraps one possibly null Executive as a list row; ExecutiveHolder binds it to the executive
 * layout and can open an ExecutiveInfoDialog for it when the layout calls showDialog.
 */
package com.callenia.android.gurukit.newstock.publisheddata.models

import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.newstock.publisheddata.viewholders.ExecutiveHolder
import com.callenia.android.gurunetwork.hkipoapi.model.NewStockPublishedDataModel
import com.callenia.android.guruuicomponent.recyclerview.adapter.multiitemadapter.MultiItemAdapterEntity

class ExecutivesEntity(entity: NewStockPublishedDataModel.Executive?) :
    MultiItemAdapterEntity<NewStockPublishedDataModel.Executive>(dataEntity = entity) {
    override val layoutRes = R.layout.item_published_execusive
    override val viewHolderClass = ExecutiveHolder::class
}

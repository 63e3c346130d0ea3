/*
 * Wraps a possibly null NewStockPublishedDataModel.Overview as a list row for the company-overview
 * layout; CompanyOverviewHolder casts it back onto its binding, so a null overview leaves the
 * binding's model null.
 */
package com.callenia.android.gurukit.newstock.publisheddata.models

import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.newstock.publisheddata.viewholders.CompanyOverviewHolder
import com.callenia.android.gurunetwork.hkipoapi.model.NewStockPublishedDataModel
import com.callenia.android.guruuicomponent.recyclerview.adapter.multiitemadapter.MultiItemAdapterEntity

class CompanyOverviewEntity(entity: NewStockPublishedDataModel.Overview?) :
    MultiItemAdapterEntity<NewStockPublishedDataModel.Overview>(dataEntity = entity) {
    override val viewHolderClass = CompanyOverviewHolder::class

    override val layoutRes = R.layout.item_published_company_overview
}

/*
 * Binds a NewStockPublishedDataModel.Overview into the company-overview layout's data binding;
 * null or input of any other type clears the binding's model through the safe cast.
 */
package com.callenia.android.gurukit.newstock.publisheddata.viewholders

import android.view.View
import com.callenia.android.gurukit.databinding.ItemPublishedCompanyOverviewBinding
import com.callenia.android.gurunetwork.hkipoapi.model.NewStockPublishedDataModel
import com.callenia.android.guruuicomponent.recyclerview.adapter.GuruViewHolder

class CompanyOverviewHolder(view: View) : GuruViewHolder(view) {
    private val binding = ItemPublishedCompanyOverviewBinding.bind(view)

    override fun bind(data: Any?) {
        binding.dataModel = data as? NewStockPublishedDataModel.Overview
    }
}

/*
 * Binds a NewStockPublishedDataModel.Info into the basic-info layout's data binding; null or any
 * other type sets the binding's model to null through the safe cast.
 */
package com.callenia.android.gurukit.newstock.publisheddata.viewholders

import android.view.View
import com.callenia.android.gurukit.databinding.ItemPublishedDataBasicInfoBinding
import com.callenia.android.gurunetwork.hkipoapi.model.NewStockPublishedDataModel
import com.callenia.android.guruuicomponent.recyclerview.adapter.GuruViewHolder

class BasicInfoHolder(view: View) : GuruViewHolder(view) {
    private val binding = ItemPublishedDataBasicInfoBinding.bind(view)

    override fun bind(data: Any?) {
        binding.dataModel = data as? NewStockPublishedDataModel.Info
    }
}

/*
 * Binds a category row: it unpacks the title-and-link Pair into the binding, registers itself as
 * the click handler, and routes a tapped link through GuruRouter.
 */
package com.callenia.android.gurukit.newstock.publisheddata.viewholders

import android.view.View
import com.callenia.android.gurukit.databinding.ItemPublishedDataCategoryBinding
import com.callenia.android.gurukit.utils.router.GuruRouter
import com.callenia.android.guruuicomponent.recyclerview.adapter.GuruViewHolder

class CategoryItemHolder(private val view: View) : GuruViewHolder(view) {
    private val binding = ItemPublishedDataCategoryBinding.bind(view)

    override fun bind(data: Any?) {
        binding.handler = this
        (data as? Pair<*, *>).also {
            binding.title = it?.first as? String
            binding.link = it?.second as? String
        }
        // The row at position 0 hides the top space; every later row shows it.
        binding.showTopSpace = adapterPosition != 0

    }

    fun gotoPDF(link: String?) {
        GuruRouter.route(view.context, link)
    }
}

/*
 * Binds a name row from LinkedNameData: name, link, ratio and date are each copied into the
 * binding, all null when the data is missing or of another type, and the holder acts as handler so
 * a tapped link is opened through GuruRouter.
 */
package com.callenia.android.gurukit.newstock.publisheddata.viewholders

import android.view.View
import com.callenia.android.gurukit.databinding.ItemPublishedNameLinkBinding
import com.callenia.android.gurukit.newstock.publisheddata.models.LinkedNameEntity
import com.callenia.android.gurukit.utils.router.GuruRouter
import com.callenia.android.guruuicomponent.recyclerview.adapter.GuruViewHolder

class LinkedNameHolder(private val view: View) : GuruViewHolder(view) {
    private val binding = ItemPublishedNameLinkBinding.bind(view)

    override fun bind(data: Any?) {
        binding.handler = this
        (data as? LinkedNameEntity.LinkedNameData).also {
            binding.name = it?.name
            binding.link = it?.link
            binding.ratio = it?.ratio
            binding.date = it?.date
        }
    }

    fun route(link: String?) {
        GuruRouter.route(view.context, link)
    }
}

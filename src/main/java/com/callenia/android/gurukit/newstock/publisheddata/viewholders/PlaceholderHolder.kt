/*
 * A view holder for rows that show only their layout; bind leaves the view untouched.
 */
package com.callenia.android.gurukit.newstock.publisheddata.viewholders

import android.view.View
import com.callenia.android.guruuicomponent.recyclerview.adapter.GuruViewHolder

class PlaceholderHolder(view:View):GuruViewHolder(view){

    override fun bind(data: Any?) {

    }
}

/*
 * Base for cell holders; subclasses fill the view from an item and its xPosition.
 */
package com.callenia.android.guruuicomponent.sorttable.viewholder

import android.view.View
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder

abstract class CellViewHolder<T>(private val view: View) : AbstractViewHolder(view) {
    abstract fun bind(item: T, xPosition: Int)
}

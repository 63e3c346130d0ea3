/*
 * Base holder whose subclasses fill the view from one item, with no position.
 */
package com.callenia.android.guruuicomponent.sorttable.viewholder

import android.view.View
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder

abstract class RowHeadViewHolder<T>(view: View) : AbstractViewHolder(view) {
    abstract fun bind(item: T)
}

/*
 * Binding adapter that shows a stock rank in a TextView: ranks 1 to 3 show an end icon and no
 * text, other non-null ranks show the number.
 */
package com.callenia.android.gurukit.stockcheck.ranklist

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.callenia.android.gurukit.R

@BindingAdapter("setStockCheckRank")
fun TextView.setCheckRank(rank:Int?){
    val iconList = listOf(R.mipmap.icon_first_small,R.mipmap.icon_second_small,R.mipmap.icon_third_small)
    text = rank?.let {
        when (it){
            in 0..3 -> ""
            else -> "$it"
        }
    } ?: ""
    setCompoundDrawables(null,null,null,null)
    rank?.let{ rankValue ->
        iconList.getOrNull(rankValue-1)?.let {
            val drawable = ContextCompat.getDrawable(context, it)?.apply {
                setBounds(0,0,intrinsicWidth,intrinsicHeight)
            }
            setCompoundDrawables(null,null,drawable,null)
        }
    }
}

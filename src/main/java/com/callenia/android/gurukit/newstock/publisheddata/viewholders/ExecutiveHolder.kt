/*
 * Binds one executive row: the Executive goes into the binding, the holder registers itself as
 * handler so the layout can call showDialog, and the name's compound drawable is tinted on every
 * bind. showDialog opens an ExecutiveInfoDialog through the hosting activity's fragment manager.
 */
package com.callenia.android.gurukit.newstock.publisheddata.viewholders

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.ItemPublishedExecusiveBinding
import com.callenia.android.gurukit.newstock.publisheddata.ExecutiveInfoDialog
import com.callenia.android.gurunetwork.hkipoapi.model.NewStockPublishedDataModel
import com.callenia.android.guruuicomponent.recyclerview.adapter.GuruViewHolder

class ExecutiveHolder(private val view: View) : GuruViewHolder(view) {
    private val binding = ItemPublishedExecusiveBinding.bind(view)

    override fun bind(data: Any?) {
        binding.dataModel = data as? NewStockPublishedDataModel.Executive
        binding.handler = this
        val colorIcon = ContextCompat.getColor(view.context, R.color.text_occupy_color)
        TextViewCompat.setCompoundDrawableTintList(binding.tvName, ColorStateList.valueOf(colorIcon))
    }

    /**
     * Does nothing when the view's context is not a FragmentActivity, since there is then no
     * fragment manager to show the dialog with.
     */
    fun showDialog(data: NewStockPublishedDataModel.Executive) {
        (view.context as? FragmentActivity)?.supportFragmentManager?.let { fm ->
            ExecutiveInfoDialog(data).show(fm, "")
        }
    }
}

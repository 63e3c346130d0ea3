/*
 * Shows a confirm dialog holding a list of named rows that can be toggled, and hands back the
 * positions of the checked rows on confirm. Row state lives in the ChecklistData objects held by
 * the adapter. Item clicks flip isChecked on enabled rows and redraw that row, and checkingItems
 * reads the flags back at confirm time. The list is inflated in init and attached to the base
 * dialog's frame in setAdditionalContent.
 */
package com.callenia.android.guruuicomponent.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.recyclerview.divider.VerticalDivider
import com.callenia.android.guruuicomponent.utils.DisplayUtil

class ChecklistDialog(
    val activity: FragmentActivity,
    title: String? = null,
    data: List<ChecklistData>? = null,
    onConfirm: ((List<Int>) -> Unit)? = null,
) : GlhBasicDialog(activity, title) {

    val checklistAdapter: CheckListAdapter = CheckListAdapter().apply {
        setNewData(data)
        onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val item = this@apply.data.getOrNull(position)?.takeIf { it.isEnabled } ?: return@OnItemClickListener
            item.isChecked = !item.isChecked
            notifyItemChanged(position)
        }
    }

    override var onPositiveButtonClick: View.OnClickListener? = View.OnClickListener {
        dismiss()
        onConfirm?.invoke(checkingItems)
    }

    override var additionalView: View?

    init {
        additionalView = layoutInflater.inflate(R.layout.dialog_checklist, null).apply {
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.adapter = checklistAdapter
            recyclerView.addItemDecoration(VerticalDivider.build(context) {
                avoidFooterCount = 1
            })
        }
    }

    override fun setAdditionalContent() {
        // The frame is cleared first so that a repeated call does not try to add a view that still
        // has a parent.
        binding.flViewFrame.removeAllViews()
        // Leaves 20dp below the list; padding on the other sides is set to zero.
        binding.flViewFrame.setPadding(0, 0, 0, DisplayUtil.dip2px(20))
        binding.flViewFrame.addView(
            additionalView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    val checkingItems: List<Int>
        get() {
            // Indices follow adapter order. For example, rows [checked, unchecked, checked] give
            // [0, 2], and no checked rows give an empty list.
            return checklistAdapter.data.withIndex().filter { it.value.isChecked }.map { it.index }
        }

    /**
     * Mutable, so the click listener toggles these objects in place and checkingItems reads them
     * later.
     */
    class ChecklistData(
        val name: String,
        var isChecked: Boolean = false,
        var isEnabled: Boolean = true
    )


    class CheckListAdapter : BaseQuickAdapter<ChecklistData, BaseViewHolder>(R.layout.item_check_list_dialog) {
        override fun convert(helper: BaseViewHolder, item: ChecklistData?) {
            item ?: return
            helper.itemView.run {
                val layoutParams = layoutParams
                // Each row is stretched to the full screen width, whatever its XML layout sets.
                layoutParams.width = DisplayUtil.getScreenWidth()
                setLayoutParams(layoutParams)
            }
            val checkBox: ImageView? = helper.getView(R.id.iv_checker)
            val tvName: TextView? = helper.getView(R.id.tv_title)
            // The checker is an ImageView, so the checked look comes from its selected state. Both
            // views take the row's enabled flag.
            checkBox?.isSelected = item.isChecked
            checkBox?.isEnabled = item.isEnabled
            tvName?.isEnabled = item.isEnabled
            tvName?.text = item.name
        }
    }

}

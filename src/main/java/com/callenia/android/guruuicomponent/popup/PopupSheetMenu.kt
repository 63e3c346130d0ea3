/*
 * Bottom-sheet menu that lists MenuItemModel entries in a RecyclerView with thin dividers and a
 * cancel row. Picking an entry dismisses the sheet, then passes its position to onItemClick. The
 * cancel row and any cancellation of the dialog call the optional onCancel.
 * BaseBottomSheetDialog.onCreate installs the view from dialogView before calling onViewReady,
 * where the list and listeners are set up.
 */
package com.callenia.android.guruuicomponent.popup

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.library.databinding.LayoutPopupSheetMenuBinding
import com.callenia.android.guruuicomponent.recyclerview.divider.VerticalDivider
import com.callenia.android.guruuicomponent.utils.DisplayUtil

class PopupSheetMenu @JvmOverloads constructor(context: FragmentActivity, private val menus: List<MenuItemModel>, private val onItemClick: (Int) -> Unit, private val onCancel: (() -> Unit)? = null) : BaseBottomSheetDialog(context) {


    /**
     * Lazy, so inflation happens on first use in dialogView, with the dialog's layoutInflater.
     */
    val binding: LayoutPopupSheetMenuBinding by lazy {
        LayoutPopupSheetMenuBinding.inflate(layoutInflater)
    }

    override fun dialogView(layoutInflater: LayoutInflater): View {
        return binding.root
    }

    override fun onViewReady() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The divider is 0.5dp passed through DisplayUtil.dip2px and truncated to a whole pixel
        // count.
        binding.recyclerView.addItemDecoration(VerticalDivider(context, context.getColorCompat(R.color.border_weak_color), DisplayUtil.dip2px(0.5F).toInt()))
        binding.recyclerView.run {
            adapter = MenuAdapter().apply {
                setNewData(menus)
                // i is the adapter position, which matches the entry's index in menus.
                setOnItemClickListener { _, _, i ->
                    dismiss()
                    onItemClick(i)
                }
            }
        }.also {
            // dismiss() does not trigger the cancel listener below, so onCancel runs once here.
            binding.tvCancel.setOnClickListener {
                dismiss()
                onCancel?.invoke()
            }
            // Covers back press or a touch outside, which cancel the dialog without the cancel
            // row.
            setOnCancelListener {
                onCancel?.invoke()
            }

        }
    }

    private class MenuAdapter : BaseQuickAdapter<MenuItemModel, BaseViewHolder>(R.layout.item_popup_sheet_menu) {
        override fun convert(helper: BaseViewHolder, item: MenuItemModel?) {
            item ?: return
            helper.setText(R.id.tv_name, item.title)
            // Accent items are always red; otherwise an explicit color wins, else the default
            // title color.
            helper.setTextColor(R.id.tv_name, if (item.isAccent) mContext.getColorCompat(R.color.red_ff4040) else item.color ?: mContext.getColorCompat(R.color.text_title_color))
        }

    }

    /**
     * color is an Int color value given as-is to setTextColor, and it is ignored when isAccent is
     * true.
     */
    class MenuItemModel(
            val title: String,
            val isAccent: Boolean = false,
            var color: Int? = null
    )

}

/*
 * Renders one editable row per indicator parameter, each with a switch, a slider and a numeric
 * input, and reports edits to the callback. Every bind reattaches listeners, and view tags mark
 * the first change triggered by binding so it is not reported as a user edit. Typed text is
 * clamped to the row's min..max, pushed to the slider and stored in data. Slider drags rewrite the
 * text, so they reach the callback through the same text watcher. Watchers are remembered per
 * EditText, so a recycled view drops the watcher from its previous bind.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import java.util.WeakHashMap

import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callenia.android.baseextensions.convenience.safeCast
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.ItemIndicatorParamSettingsBinding
import com.callenia.android.gurukit.stockdetail.indicatorsetting.IIndicatorParamAction
import com.callenia.android.gurukit.stockdetail.indicatorsetting.IndicatorSettingsActivity
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.IndicatorParamsModel
import com.callenia.android.guruuicomponent.utils.DisplayUtil

class IndicatorParamsAdapter(
    val charType: IndicatorSettingsActivity.ChartIndicatorType,
    val callback: IIndicatorParamAction
) : BaseItemDraggableAdapter<IndicatorParamsModel, BaseViewHolder>(R.layout.item_indicator_param_settings, null) {

    /**
     * This end margin is applied to the max label only when the row has no switch, to leave room
     * at the edge.
     */
    private val endPadding = DisplayUtil.dip2px(20)

    /**
     * Weak keys let a discarded EditText and its watcher be collected without an explicit cleanup.
     */
    private val inputWatchers = WeakHashMap<EditText, TextWatcher>()

    override fun convert(helper: BaseViewHolder, item: IndicatorParamsModel?) {
        if (item == null) return
        DataBindingUtil.bind<ItemIndicatorParamSettingsBinding>(helper.itemView)?.let { dataBinding ->
            dataBinding.dataModel = item
            dataBinding.tvMax.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // A null hasSwitchButton counts as no switch.
                this.marginEnd = if (item.hasSwitchButton == true) 0 else endPadding
            }
            // Tag true marks the pending check-change from binding as programmatic; the listener skips the
            // callback for it, then clears the tag so later user toggles are reported.
            dataBinding.switchButton.tag = dataBinding.switchButton.isChecked != (item.isEnabled == true)
            dataBinding.switchButton.setOnCheckedChangeListener { view, isChecked ->
                data[helper.absoluteAdapterPosition].isEnabled = isChecked
                if (view.tag.safeCast(Boolean::class) == false) {
                    callback.onChanged(helper.absoluteAdapterPosition, item.param, isChecked)
                }
                // The tag is cleared after each change, so only the first, binding-caused change
                // is skipped.
                view.tag = false
            }
            dataBinding.sliderView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only drags rewrite the text. Progress set by the watcher arrives with
                    // fromUser false, which prevents an update loop.
                    if (fromUser) {
                        dataBinding.etInput.setText("$progress")
                    }
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }
            })
            // Same guard as the switch: the pending text change from binding is treated as initial
            // fill and not reported.
            dataBinding.etInput.tag = dataBinding.etInput.text.toString() != item.param.toString()
            // The watcher from an earlier bind is removed first. Otherwise a recycled input would
            // keep updating and reporting for its old item.
            inputWatchers.remove(dataBinding.etInput)?.let { dataBinding.etInput.removeTextChangedListener(it) }
            val inputWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Blank text is ignored: the stored param keeps its last value and nothing is
                    // reported.
                    if (s?.isBlank() == false) {
                        // Out-of-range numbers are clamped. With min 2 and max 50, "75" becomes
                        // 50, "1" becomes 2 and "30" stays 30. The text field itself keeps what
                        // was typed.
                        val value = s.toString().toInt().let {
                            when {
                                it > item.max -> {
                                    item.max
                                }
                                it < item.min -> {
                                    item.min
                                }
                                else -> {
                                    it
                                }
                            }
                        }
                        dataBinding.sliderView.progress = value
                        data[helper.absoluteAdapterPosition].param = value
                        // The callback fires only for edits after the initial fill, and it reports
                        // the clamped value.
                        if (dataBinding.etInput.tag as? Boolean == false) {
                            callback.onChanged(helper.absoluteAdapterPosition, value, item.isEnabled)
                        }
                        dataBinding.etInput.tag = false
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            dataBinding.etInput.addTextChangedListener(inputWatcher)
            inputWatchers[dataBinding.etInput] = inputWatcher
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids follow the model's hashCode, with -1 when the position has no item.
        return getItem(position)?.hashCode()?.toLong() ?: -1
    }
}

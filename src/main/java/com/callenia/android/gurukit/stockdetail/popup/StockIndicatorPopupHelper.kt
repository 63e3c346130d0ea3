/*
 * Shows a popup menu of chart indicators anchored to a view and reports the user's pick through
 * the optional selectedListener. The popup, its inflated layout and its list adapter are built
 * once, when the helper is constructed, and reused on every show. Each call to
 * showSubIndicatorDialog rebuilds the adapter's rows from the list of indicator names for the
 * given chart type, marks the current indicator as checked, and then shows the popup. A tap closes
 * the popup and invokes the listener only when the tapped row was not already checked.
 */
package com.callenia.android.gurukit.stockdetail.popup

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.databinding.LayoutIndicatorPopBinding
import com.callenia.android.gurukit.stockdetail.indicatorsetting.IndicatorSettingsActivity
import com.callenia.android.gurukit.stockdetail.indicatorsetting.adapter.IndicatorPopupAdapter
import com.callenia.android.gurukit.stockdetail.indicatorsetting.bean.IndicatorPopupBean
import com.callenia.android.gurukit.stockdetail.indicatorsetting.helper.IndicatorConfigHelper
import com.callenia.android.gurukit.stockdetail.indicatorsetting.helper.IndicatorDataHelper
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.recyclerview.divider.VerticalDivider
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups

class StockIndicatorPopupHelper(
    val activity: FragmentActivity,
    selectedListener: ((indicator: StockIndicatorType?) -> Unit)? = null
) {

    /**
     * The popup is dismissed before the checked test, so tapping the current indicator still
     * closes it. The listener may receive null when a row's name matched no StockIndicatorType.
     */
    private val indicatorPopupAdapter: IndicatorPopupAdapter by lazy {
        IndicatorPopupAdapter().also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                indicatorMenuDialog?.let {
                    it.dismiss()
                }
                if (adapter.data.getOrNull(position)?.isChecked == true) return@setOnItemClickListener
                selectedListener?.invoke(adapter.data.getOrNull(position)?.indicatorType)
            }
        }
    }

    /**
     * Although lazy, this layout is inflated during construction, because init reads its root,
     * which in turn creates the adapter.
     */
    private val indicatorLayout: LayoutIndicatorPopBinding by lazy {
        LayoutIndicatorPopBinding.inflate(activity.layoutInflater).apply {
            recyclerView.addItemDecoration(
                VerticalDivider(
                    activity,
                    activity.getColorCompat(R.color.border_weak_color),
                    DisplayUtil.dip2px(0.5f).toInt()
                )
            )
            recyclerView.adapter = indicatorPopupAdapter
        }
    }

    private var indicatorMenuDialog: QMUIPopup? = null

    init {
        val colorCompat = activity.getColorCompat(R.color.bg_medium_color)
        // The popup is 80dp wide and uses one color for both background and border, so no separate
        // border color shows against it.
        indicatorMenuDialog = QMUIPopups.popup(activity, DisplayUtil.dip2px(80))
            .preferredDirection(0)
            .view(indicatorLayout.root)
            .bgColor(colorCompat)
            .borderColor(colorCompat)
            .dimAmount(0.5f)
            .radius(DisplayUtil.dip2px(5))
            .offsetX(DisplayUtil.dip2px(20))
            .animStyle(1)
            .skinManager(QMUISkinManager.defaultInstance(activity))
    }

    private var chartType: IndicatorSettingsActivity.ChartIndicatorType? = null

    fun showSubIndicatorDialog(
        anchorView: ViewGroup,
        chartType: IndicatorSettingsActivity.ChartIndicatorType,
        currentIndicatorType: StockIndicatorType
    ) {
        this.chartType = chartType
        val indicatorConfig = IndicatorConfigHelper.indicatorConfig
        // K_LINE_PRIMARY reads the primary config order, MINUTE_SUB uses the helper's enum names,
        // and every other chart type uses the secondary config order. A null config or list
        // returns early without showing the popup.
        val typeList = when (chartType) {
            IndicatorSettingsActivity.ChartIndicatorType.K_LINE_PRIMARY -> {
                indicatorConfig?.kLinePrimaryCharts?.order
            }
            IndicatorSettingsActivity.ChartIndicatorType.MINUTE_SUB -> {
                IndicatorDataHelper.minuteSubIndicatorTypes.map { it.name }
            }
            else -> {
                indicatorConfig?.kLineSecondaryCharts?.order
            }
        } ?: return
        // Names are matched to enum constants ignoring case, so a config entry that differs only
        // in letter case still maps. An entry with no match gives a null type.
        val menuList = typeList.map { it ->
            val indicatorType = StockIndicatorType.values().find { enum ->
                enum.name.equals(it.uppercase(), true)
            }
            IndicatorSettingsActivity.getIndicatorMenuName(indicatorType)
        }
        val menuSelctedName = IndicatorSettingsActivity.getIndicatorMenuName(currentIndicatorType)
        indicatorPopupAdapter.setNewData(
            menuList.mapIndexed { index, menuName ->
                val isSelected = menuName == menuSelctedName
                val indicatorType = StockIndicatorType.values().find { enum ->
                    enum.name.equals(typeList[index].uppercase(), true)
                }
                IndicatorPopupBean(
                    menuName,
                    isSelected,
                    indicatorType
                )
            }
        )
        indicatorMenuDialog?.let {
            it.show(anchorView)
        }
    }


}

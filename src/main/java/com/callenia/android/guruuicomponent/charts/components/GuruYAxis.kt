/*
 * Replaces the topmost axis label (index mEntryCount - 1) with topLabel when topLabel is not
 * blank. Other labels keep the normal formatting.
 */
package com.callenia.android.guruuicomponent.charts.components

import com.github.mikephil.charting.components.YAxis

class GuruYAxis : YAxis {
    constructor() : super()

    constructor(position: AxisDependency) : super(position)

    var topLabel: String? = null

    override fun getFormattedLabel(index: Int): String {
        return if (index == (mEntryCount - 1) && !topLabel.isNullOrBlank()) topLabel.orEmpty()
        else super.getFormattedLabel(index)!!
    }
}

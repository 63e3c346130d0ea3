/*
 * An x-axis that also holds string labels keyed by integer.
 */
package com.callenia.android.guruuicomponent.charts.components

import android.util.SparseArray
import com.github.mikephil.charting.components.XAxis

class LabelXAxis : XAxis(){
    public var labels = SparseArray<String>()
}

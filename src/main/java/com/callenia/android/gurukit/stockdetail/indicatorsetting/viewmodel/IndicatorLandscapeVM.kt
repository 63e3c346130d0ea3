/*
 * Holds the right type, period type, main indicator type and sub indicator type as
 * MutableLiveData, each starting with no value until a caller sets one.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.callenia.android.gurukit.stockdetail.ChartType
import com.callenia.android.gurukit.stockdetail.StockRightType
import com.callenia.android.gurunetwork.webapi.model.StockIndicatorType

class IndicatorLandscapeVM : ViewModel() {

    val rightType = MutableLiveData<StockRightType>()

    val periodType = MutableLiveData<ChartType>()

    val mainIndicatorType = MutableLiveData<StockIndicatorType>()

    val subIndicatorType = MutableLiveData<StockIndicatorType>()

}

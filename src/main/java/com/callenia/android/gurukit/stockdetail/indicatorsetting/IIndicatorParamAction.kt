/*
 * Callback carrying a row position, new value and optional enabled flag.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting

interface IIndicatorParamAction {

    fun onChanged(position: Int, param: Int, isEnabled: Boolean? = null)

}

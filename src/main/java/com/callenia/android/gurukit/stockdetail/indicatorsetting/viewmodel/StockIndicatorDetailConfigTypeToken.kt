/*
 * Gives Gson the full generic type of StockIndicatorDetailConfigModel when the view model parses
 * the config string.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting.viewmodel

import com.callenia.android.gurunetwork.webapi.model.StockIndicatorDetailConfigModel
import com.google.gson.reflect.TypeToken

class StockIndicatorDetailConfigTypeToken : TypeToken<StockIndicatorDetailConfigModel>()

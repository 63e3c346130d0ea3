/*
 * Holds one stock's identity, market and industry, selection reason, valuation ratios, latest
 * revenue and net profit with their dates, and three numbered forecasts of revenue, net profit and
 * P/E with their dates. Every property is nullable and defaults to null, so any subset can be
 * present.
 */
package com.callenia.android.gurunetwork.dataapi.model

import com.callenia.android.gurunetwork.genericmodel.GuruStock
import kotlinx.serialization.Serializable

/**
 * The generated kotlinx serializer lets a JSON object omit any key, which then decodes as null.
 * Under default Json settings, nulls equal to their defaults are left out when encoding.
 */
@Serializable
data class CoreAssertStock(
    val code: String? = null,
    val name: String? = null,
    val market: GuruStock.Market? = null,
    val industryName: String? = null,
    val selectReason: String? = null,
    val marketValue: Double? = null,        //总市值
    val peTTM: Double? = null,              //市盈率TTM
    val psTTM: Double? = null,              //市销率TTM
    val pb: Double? = null,                 //市净率
    val revenue: Double? = null,            //营收 总营收
    val revenueDate: Long? = null,          //营收日期
    val firstRevenueForecast: Double? = null,  //营收预测1
    val secondRevenueForecast: Double? = null, //营收预测2
    val thirdRevenueForecast: Double? = null,  //营收预测3
    val firstNetProfitForecast: Double? = null,  //净利润预测1
    val secondNetProfitForecast: Double? = null, //净利润预测2
    val thirdNetProfitForecast: Double? = null,  //净利润预测3
    val netProfit: Double? = null,         //净利润 净利润
    val netProfitDate: Long? = null,       //净利润日期
    val firstPeForecast: Double? = null,   //市盈率预测1
    val secondPeForecast: Double? = null,  //市盈率预测2
    val thirdPeForecast: Double? = null,   //市盈率预测3
    val firstForecastDate: Long? = null,   //预测1日期
    val secondForecastDate: Long? = null,  //预测2日期
    val thirdForecastDate: Long? = null    //预测3日期
)

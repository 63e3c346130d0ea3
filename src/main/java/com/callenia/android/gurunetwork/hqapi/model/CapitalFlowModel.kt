package com.callenia.android.gurunetwork.hqapi.model

import kotlinx.serialization.Serializable

/**
 * CapitalFlow 的模型类
 */
@Serializable
data class CapitalFlowModel(
    /**
     * 买 小单（$）
     */
    val bidSmall: Long? = null,
    /**
     * 买 中单（$）
     */
    val bidMid: Long? = null,
    /**
     * 买 大单（$）
     */
    val bidBig: Long? = null,
    /**
     * 买 超大单（$）
     */
    val bidSuper: Long? = null,
    /**
     * 卖 小单（$）
     */
    val offerSmall: Long? = null,
    /**
     * 卖 中单（$）
     */
    val offerMid: Long? = null,
    /**
     * 卖 大单（$）
     */
    val offerBig: Long? = null,
    /**
     * 卖 超大单（$）
     */
    val offerSuper: Long? = null,
    /**
     * 小单净流入（$）
     */
    val smallNetInflow: Long? = null,
    /**
     * 中单净流入（$）
     */
    val midNetInflow: Long? = null,
    /**
     * 大单净流入（$）
     */
    val bigNetInflow: Long? = null,
    /**
     * 超大单净流入（$）
     */
    val superNetInflow: Long? = null,
    /**
     * 主动买入（$）
     */
    val bidMain: Long? = null,
    /**
     * 主动卖出（$）
     */
    val offerMain: Long? = null,
    /**
     * 主力净流入（$）
     */
    val mainNetInflow: Double? = null,
    /**
     * 主动买入（%）
     */
    val bidMainRate: Double? = null,
    /**
     * 主动卖出（%）
     */
    val offerMainRate: Double? = null,
)

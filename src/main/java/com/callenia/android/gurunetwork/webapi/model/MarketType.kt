package com.callenia.android.gurunetwork.webapi.model

/**
 * value differs from name for SELF and the dotted codes.
 */
enum class MarketType(val value: String) {
    SELF("custom"),         //自选
    HK("HK"),               //港股
    HS("HS"),               //沪深
    XSHG("XSHG"),           //沪股
    XSHE("XSHE"),           //深股
    XSHE_ESA_SMSE("XSHE.ESA.SMSE"), //中小板
    XSHE_ESA_GEM("XSHE.ESA.GEM"),   //创业板
    XSHG_KSH("XSHG.KSH")   //科创板
}

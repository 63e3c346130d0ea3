/*
 * Holds a market overview payload decoded with kotlinx.serialization, split into three optional
 * sections that each map to a nested model below. Every property defaults to null, so a missing
 * key decodes as null instead of failing.
 */
package com.callenia.android.gurunetwork.hqapi.model

import kotlinx.serialization.Serializable

@Serializable
data class MarketOverviewModel(
    val earningEffect: EarningEffectModel? = null,
    val netChangeAndTimeline: NetChangeInfoModel? = null,
    val dailyTurnoverValue: DailyTurnoverValueModel? = null,
) {
    @Serializable
    data class EarningEffectModel(
        val current: Int? = null,
        val max: Int? = null,
        val desc: String? = null,
    )

    @Serializable
    data class NetChangeInfoModel(
        val timeline: List<TimeLineModel>? = null,
        val median: Double? = null,
    )

    @Serializable
    data class TimeLineModel(
        val timestamp: Long? = null,
        val netChange: Double? = null,
    )

    /**
     * Unlike the timeline list, this list may contain null entries, so callers must check each
     * element as well as the list.
     */
    @Serializable
    data class DailyTurnoverValueModel(
        val twentyDaysTurnoverValue: List<TurnoverItemModel?>? = null,
    )

    @Serializable
    data class TurnoverItemModel(
        val indicator: Double? = null,
        val timestamp: Long? = null,
        val turnoverValue: Long? = null,
    )
}

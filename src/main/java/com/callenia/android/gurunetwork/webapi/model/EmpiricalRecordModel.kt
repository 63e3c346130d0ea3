/*
 * Holds a creation timestamp, reward totals and a task list, decodable with kotlinx.serialization
 * and passable through Parcelable. Every field is nullable with a null default, so missing keys
 * still decode.
 */
package com.callenia.android.gurunetwork.webapi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class EmpiricalRecordModel(
    val createTimestamp: String? = null,
    val todayTotalReward: Int? = null,
    val todayTotalVipDays: Int? = null,
    val todayTotalRudderActivityCash: Int? = null,
    val taskList: List<EmpiricalTaskList>? = null,
) : Parcelable

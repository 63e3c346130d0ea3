/*
 * Mutable serializable task record holding id, completion status, count and threshold, each
 * nullable and null by default.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

@Serializable
class TaskBean {
    var taskId: Int? = null
    var completeStatus: Int? = null

    //完成次数
    var count: Int? = null

    //阀值
    var targetValue: Int? = null

}

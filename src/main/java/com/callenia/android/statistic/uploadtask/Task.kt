/*
 * A unit of work run in turn by TaskThread; TaskThread ignores the Boolean result.
 */
package com.callenia.android.statistic.uploadtask

/**
 * 任务接口
 */
interface Task {
    @Throws(InterruptedException::class)
    fun run(): Boolean
}

/*
 * A Task for trying out TaskThread: it logs its name, blocks the worker for time milliseconds, and
 * always reports success.
 */
package com.callenia.android.statistic.uploadtask

import android.util.Log

/**
 * 测试用的任务
 */
internal class TestTask(val name: String, val time: Long) :
    Task {
    @Throws(InterruptedException::class)
    override fun run(): Boolean {
        Log.d("TestTask", name + " is running " + time + " ms")
        Thread.sleep(time)
        return true
    }
}

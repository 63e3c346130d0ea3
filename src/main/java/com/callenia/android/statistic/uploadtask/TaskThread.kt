/*
 * Runs queued tasks one at a time on its own thread, waiting uploadPeriod milliseconds after each.
 * Callers add work with addTask and stop the loop with quit; both signal the one condition only
 * when the worker is idle. mIsWorking is set under the lock by the worker and read without it by
 * callers to decide whether a wake-up is needed.
 */
package com.callenia.android.statistic.uploadtask

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * 顺序执行线程
 */
internal class TaskThread(private val uploadPeriod: Long) : Thread() {
    private val TAG = "LoganThread"
    private val sync = ReentrantLock()
    private val runTaskCondition:Condition

    //队列是否正在执行任务
    @Volatile
    private var mIsWorking = false

    //结束while循环的时候使用
    @Volatile
    private var mIsRun = true

    //任务队列
    private val mUploadLogQueue = ConcurrentLinkedQueue<Task>()
    fun addTask(task: Task) {
        mUploadLogQueue.add(task)
        notifyRun()
    }

    init {
        runTaskCondition = sync.newCondition()
    }

    private fun notifyRun() {
        if (!mIsWorking) {
            sync.lock()
            try {
                runTaskCondition.signal()
            } finally {
                sync.unlock()
            }
        }
    }

    fun quit() {
        // mIsRun is checked only between iterations, so a task that is running, or a wait that is
        // in progress, completes first.
        mIsRun = false
        if (!mIsWorking) {
            sync.lock()
            try {
                runTaskCondition.signal()
            } finally {
                sync.unlock()
            }
        }
    }

    override fun run() {
        super.run()
        while (mIsRun) {
            sync.lock()
            try {
                mIsWorking = true
                try {
                    val task = mUploadLogQueue.poll()
                    if (task == null) {
                        mIsWorking = false
                        // The queue is checked again because a task added after the poll saw
                        // mIsWorking true and sent no signal; waiting anyway would strand it.
                        if (mUploadLogQueue.isEmpty()) {
                            runTaskCondition.await()
                        }
                    } else {
                        task.run()
                        // mIsWorking stays true through this wait, so neither addTask nor quit
                        // signals; with uploadPeriod 5000, the next task and a stop can both be
                        // delayed by up to 5 s.
                        runTaskCondition.await(uploadPeriod, TimeUnit.MILLISECONDS)
                    }
                } catch (e: InterruptedException) {
                    // An interrupt is only logged and the loop goes on; only quit ends it.
                    e.printStackTrace()
                    mIsWorking = false
                }
            } finally {
                sync.unlock()
            }
        }
    }
}

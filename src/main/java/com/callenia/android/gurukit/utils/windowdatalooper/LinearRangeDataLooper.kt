/*
 * Fetches data for a window around a scrolling list's visible rows and can refetch it on a timer.
 * Lifecycle resume triggers a request and pause stops the timer. bind must be called first: it
 * connects the scroll view, whose idle state triggers a request and whose other states stop the
 * timer. Each result is posted to bufferedData as (window start, result). It is passed on to data
 * and its observer only while the list is idle and the value changed or forceUpdateData is set.
 */
package com.callenia.android.gurukit.utils.windowdatalooper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.callenia.android.guruuicomponent.sorttable.lock.ScrollRangeObservable
import com.callenia.android.guruuicomponent.sorttable.model.TableMotionState
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

/**
 * 线性列表区域数据轮询器
 *
 * 根据区域显示范围查询数据，支持定时轮询，支持列表滚动过程暂停
 *
 */
abstract class LinearRangeDataLooper<T>(
    private val lifecycleOwner: LifecycleOwner,
    /**
     * 查询范围扩展半径
     */
    private val rangeRadius: Int = 50,
) {

    private var bindingScrollView: ScrollRangeObservable? = null
    /**
     * Gets values only from bufferedData, through the source added in bind.
     */
    private val data: MediatorLiveData<Pair<Int, T>> = MediatorLiveData()
    val bufferedData: MediatorLiveData<Pair<Int, T>> = MediatorLiveData()

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) = requestData()

        override fun onPause(owner: LifecycleOwner) = stopLoop()
    }

    init {
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * 轮询间隔
     */
    abstract val period: Long

    /**
     * 按范围请求数据
     */
    abstract suspend fun request(rangeStart: Int?, rangeEnd: Int?): T


    open var enableLooper = false

    private var timer: Timer? = null

    /**
     * Builds a new TimerTask on each read, since a Java TimerTask can be scheduled only once.
     */
    private val task
        get() = object : TimerTask() {
            override fun run() = doRequest()
        }

    /**
     * 是否在下次缓冲数据到达时强制更新数据
     */
    var forceUpdateData = false

    fun bind(scrollView: ScrollRangeObservable, observer: Observer<Pair<Int, T>>) {
        bindingScrollView = scrollView
        data.observe(lifecycleOwner, observer)
        data.addSource(bufferedData) {
            when (scrollView.scrollState) {
                TableMotionState.IDLE, TableMotionState.UNKNOWN -> {
                    // Values that arrive while scrolling are dropped, not queued, and
                    // forceUpdateData stays set until an idle arrival.
                    if (forceUpdateData || (data.value == bufferedData.value).not()) {
                        forceUpdateData = false
                        data.postValue(it)
                    }
                }

                else -> {
                }
            }
        }
        // Replaces any handler set earlier on this scroll view.
        scrollView.onScrollStateChanged = {
            when (it) {
                TableMotionState.IDLE, TableMotionState.UNKNOWN -> requestData()
                else -> pauseLoop()
            }
        }
        // onResume will not fire again for an owner already resumed, so request now.
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            requestData()
        }
    }

    fun startLoop() {
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        if (bindingScrollView == null) return
        // Cancels the old timer so only one loop runs.
        stopLoop()
        timer = Timer(false).also {
            // Zero delay runs the first request at once, then one every period milliseconds.
            it.schedule(task, 0, period)
        }
    }

    protected fun stopLoop() {
        timer?.cancel()
        timer = null
    }

    private fun pauseLoop() {
        stopLoop()
    }

    /**
     * Example: rows 10–30 shown, radius 50, 40 items give (0, 39). With 0 items, end is -1 and the
     * result is null.
     */
    private fun getRange(): Pair<Int, Int>? {
        val start = (bindingScrollView?.displayStartIndex?.minus(
            rangeRadius
        ))?.coerceAtLeast(0) ?: 0
        val end = (bindingScrollView?.displayEndIndex?.plus(
            rangeRadius
        ))?.coerceAtMost(
            bindingScrollView?.totalSize?.minus(1) ?: 0
        ) ?: (start + rangeRadius)
        return (start to end).takeIf { (end - start) > 0 }
    }


    protected open fun requestData() {
        if (enableLooper) {
            startLoop()
        } else {
            doRequest()
        }
    }

    private fun doRequest() {
        val range = getRange()
        // The range is captured before launch; request then gets nulls for a null range, and 0 is
        // used as the key.
        lifecycleOwner.lifecycleScope.launch {
            bufferedData.postValue(
                (range?.first ?: 0) to request(
                    range?.first,
                    range?.second
                )
            )
        }
    }
}

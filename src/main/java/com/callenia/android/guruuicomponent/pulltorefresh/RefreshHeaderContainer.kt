/*
 * Bridges the pull-refresh layout's header callbacks to optional lambdas, so a screen can drive
 * its header animation without subclassing. onPull turns the drag into a progress ratio and
 * updates two flags whose setters fire their start callbacks only when the flag turns on.
 * doRefresh reports refreshing and clears both flags, so the next drag fires the start callbacks
 * again. stop only forwards to doOnStop.
 */
package com.callenia.android.guruuicomponent.pulltorefresh

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout

/**
 * 下拉刷新容器
 *
 */
class RefreshHeaderContainer : ConstraintLayout, QMUIPullRefreshLayout.IRefreshView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    private var isPulling = false
        set(value) {
            // The change guard keeps repeated onPull calls in the same state from firing
            // doOnRefreshStart more than once per transition.
            if (field != value) {
                field = value
                if (value) {
                    doOnRefreshStart?.invoke()
                }
            }
        }

    private var isOverPulling = false
        set(value) {
            if (field != value) {
                field = value
                if (value) {
                    doOnOverPullStart?.invoke()
                }
            }
        }

    var doOnRefreshStart: (() -> Unit)? = null
    var doOnOverPullStart: (() -> Unit)? = null
    var doOnPulling: ((Float) -> Unit)? = null
    var doOnRefreshing: (() -> Unit)? = null
    var doOnStop: (() -> Unit)? = null


    override fun stop() {
        doOnStop?.invoke()
    }

    override fun doRefresh() {
        doOnRefreshing?.invoke()
        isPulling = false
        isOverPulling = false
    }

    override fun onPull(offset: Int, total: Int, overPull: Int) {
        // Progress is offset over total: offset 60 with total 120 gives 0.5, and the value goes
        // past 1 once offset passes total.
        val value = offset.toFloat() / total
        // While overPull is positive, isPulling is false. Dropping back below the over-pull point
        // turns isPulling on again and fires doOnRefreshStart a second time.
        isPulling = offset > 0 && overPull <= 0
        isOverPulling = overPull > 0
        doOnPulling?.invoke(value)
    }
}

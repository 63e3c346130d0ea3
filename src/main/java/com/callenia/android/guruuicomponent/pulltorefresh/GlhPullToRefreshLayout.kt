/*
 * A pull-to-refresh container built on QMUIPullRefreshLayout with its own header. As the user
 * pulls, the header icon steps through the frames of one animation. While refreshing, it plays a
 * second animation, and the tip text switches between pull and release prompts in a color chosen
 * from `isLightBackground` or dark mode. One private listener handles the base class's pull
 * events: it scales an optional background, forwards offsets to caller callbacks, and can schedule
 * `finishRefresh`.
 */
package com.callenia.android.guruuicomponent.pulltorefresh

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.callenia.android.baseextensions.convenience.safeCast
import com.callenia.android.baseextensions.extensions.visibility
import com.callenia.android.guruuicomponent.darkmode.DarkModeUtils
import com.callenia.android.guruuicomponent.drawable.getDrawableCompat
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.library.databinding.LayoutRefreshHeaderBinding
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout

open class GlhPullToRefreshLayout : QMUIPullRefreshLayout {
    /**
     * When true, every refresh is finished 1500 ms after `onRefresh` fires, whatever the caller
     * does.
     */
    var isAutoFinish: Boolean = false
    /**
     * Null means the text color follows dark mode. Setting it re-runs the header setup on any held
     * binding, replacing the header's callbacks.
     */
    var isLightBackground: Boolean? = null
        set(value) {
            field = value
            refreshViewBinding?.setupWithGlhStyle(value)
        }
    var hideIcon: Boolean = false
        set(value) {
            field = value
            refreshViewBinding?.icon?.visibility =  (!value).visibility
        }
    var onMoveRefreshView: ((offset: Int) -> Unit)? = null
    var onMoveTarget: ((offset: Int) -> Unit)? = null
    var onRefresh: (() -> Unit)? = null
    /**
     * If set, it receives every target offset through `performScaleAnimation`.
     */
    var pullingBackground: BackgroundImageView? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        setDragRate(0.4f)
        // `pullListener` is a property initializer, which Kotlin runs before a secondary
        // constructor body, so it is non-null here.
        setOnPullListener(pullListener)

        if (attrs != null) {
            // The superclass constructor has already created the header, so setting hideIcon here
            // hides its icon.
            context.obtainStyledAttributes(attrs, R.styleable.GlhPullToRefreshLayout)?.apply {
                isAutoFinish = getBoolean(R.styleable.GlhPullToRefreshLayout_glh_pullToRefresh_isAutoFinish, false)
                hideIcon = getBoolean(R.styleable.GlhPullToRefreshLayout_glh_pullToRefresh_hideIcon, false)
                // The typed array is recycled as soon as both flags are read.
                recycle()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    private var refreshViewBinding: LayoutRefreshHeaderBinding? = null
    /**
     * Called by the base class to build the header. The binding is kept so that later style or
     * icon changes can reach it.
     */
    override fun createRefreshView(): View {
        val binding = LayoutRefreshHeaderBinding.inflate(LayoutInflater.from(context))
        binding.setupWithGlhStyle(isLightBackground)
        refreshViewBinding = binding
        return binding.root
    }

    /**
     * After a refresh is started from code, the tip resets to the pull prompt with the current
     * color.
     */
    override fun setToRefreshDirectly(delay: Long) {
        super.setToRefreshDirectly(delay)
        refreshViewBinding?.tvTips?.apply {
            setupRefreshText(isLightBackground, false)
        }
    }

    override fun startDragging(x: Float, y: Float) {
        // The flag passed is `isDragging()` as it stands before the base class handles the drag
        // start.
        parent.requestDisallowInterceptTouchEvent(isDragging())
        super.startDragging(x, y)
    }

    private val pullListener = object : QMUIPullRefreshLayout.OnPullListener {
        override fun onMoveTarget(offset: Int) {
            pullingBackground?.performScaleAnimation(offset)
            onMoveTarget?.invoke(offset)
        }

        override fun onMoveRefreshView(offset: Int) {
            onMoveRefreshView?.invoke(offset)
        }

        override fun onRefresh() {
            onRefresh?.invoke()
            if (isAutoFinish) {
                // The function reference posts `finishRefresh` on this view's queue, so it runs on
                // the UI thread after 1500 ms.
                postDelayed(::finishRefresh, 1500)
            }
        }
    }

    companion object {
        /**
         * Both colors are hex strings parsed by `Color.parseColor` in `setupRefreshText`.
         */
        private const val LIGHT_TEXT_COLOR = "#333333"
        private const val DARK_TEXT_COLOR = "#e8e8e8"

        /**
         * The strings and both drawables are fetched once per call and captured by the header
         * callbacks, so every pull reuses the same phase-one drawable. The lambdas also capture
         * `isLightBackground`, so a new value needs another call; the property setter makes that
         * call.
         */
        fun LayoutRefreshHeaderBinding.setupWithGlhStyle(isLightBackground: Boolean?) {
            val refreshing = root.context.getString(R.string.text_tip_refreshing)
            val phase1Drawable = root.context.getDrawableCompat(R.drawable.anim_pull_to_refresh_phase1)
            val phase2Drawable: Drawable? = root.context.getDrawableCompat(R.drawable.anim_pull_to_refresh_phase2)
            root.doOnRefreshStart = {
                tvTips.setupRefreshText(isLightBackground, false)
            }
            root.doOnPulling = {
                onPulling(phase1Drawable, this, it)
            }
            root.doOnOverPullStart = {
                tvTips.setupRefreshText(isLightBackground, true)
            }
            root.doOnRefreshing = {
                icon.setImageDrawable(phase2Drawable)
                icon.drawable?.safeCast(AnimationDrawable::class)?.start()
                tvTips.text = refreshing
            }
            root.doOnStop = {
                (icon.drawable as? AnimationDrawable)?.stop()
            }
            // Deferred with `post` so it runs once the header has been added and has layout
            // params, which `updateLayoutParams` requires.
            root.post {
                root.updateLayoutParams {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }

        // Past half of the pull, the pull progress selects a frame of the phase-one animation.
        private fun onPulling(phase1Drawable: Drawable?, headerBinding: LayoutRefreshHeaderBinding, percent: Float) {
            val valuePercent = 0.5f
            if (percent > valuePercent) {
                // For example, percent 0.75 gives normalized 0.5, and with 10 frames (9 × 0.5) =
                // 4.5 truncates to frame 4. Percent 1.2 gives 12.6, so index 12 is capped at 9.
                val normalized = (percent - valuePercent) / valuePercent
                phase1Drawable?.safeCast(AnimationDrawable::class)?.let {
                    val target = ((it.numberOfFrames - 1) * normalized).toInt().let { index -> index.coerceAtMost(it.numberOfFrames - 1) }
                    headerBinding.icon.setImageDrawable(it.getFrame(target))
                }
            } else {
                // At or below half the pull, the first frame is shown.
                phase1Drawable?.safeCast(AnimationDrawable::class)?.let {
                    headerBinding.icon.setImageDrawable(it.getFrame(0))
                }
            }
        }

        private fun TextView.setupRefreshText(isLightBackground: Boolean?, isOverPulling: Boolean) {
            val pullToRefresh = context.getString(R.string.text_pull_to_refresh)
            val releaseToRefresh = context.getString(R.string.text_release_to_refresh)

            // True selects dark text and false selects light text. Null falls back to dark mode:
            // light text in dark mode, dark text otherwise.
            val textColor = when {
                isLightBackground == true -> LIGHT_TEXT_COLOR
                isLightBackground == false -> DARK_TEXT_COLOR
                else -> if (DarkModeUtils.isDarkMode(context)) DARK_TEXT_COLOR else LIGHT_TEXT_COLOR
            }
            setTextColor(Color.parseColor(textColor))
            // The release prompt appears only once the pull passes the refresh point, as reported
            // by `doOnOverPullStart`.
            text = if (isOverPulling) releaseToRefresh else pullToRefresh
        }
    }

}

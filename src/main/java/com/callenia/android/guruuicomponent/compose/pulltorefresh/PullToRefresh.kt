/*
 * Wraps content in an Accompanist SwipeRefresh and slides it down by an animated pixel offset
 * taken from the swipe gesture, with a refresh indicator drawn above it. The SwipeRefresh
 * indicator slot draws nothing: it only turns the drag distance into a target offset held in
 * shared state. animateIntAsState smooths that target, and the same animated value moves both the
 * content and the indicator. While the content is shifted down, scrolling of the wrapped
 * scrollable state is stopped.
 */
package com.callenia.android.guruuicomponent.compose.pulltorefresh

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun <T : ScrollableState> PullToRefresh(
        modifier: Modifier = Modifier,
        refreshing: Boolean,
        scrollableState: T,
        triggerDistance: Dp = 60.dp,
        refreshIndicator: @Composable (refreshing: Boolean, offset: Int, triggerDistance: Float) -> Unit = { isRefreshing, indicatorOffset, trigger ->
            DefaultRefreshIndicator(isRefreshing, indicatorOffset, trigger)
        },
        onRefresh: () -> Unit,
        content: @Composable (T) -> Unit
) {
    // Target offset in pixels, written from the indicator slot and read by the animation below.
    val offsetDisplay = remember {
        mutableStateOf(0)
    }

    // The offset lambda cannot suspend, so the suspending stopScroll call is launched in this
    // lifecycle-bound scope.
    val coroutineScope = LocalLifecycleOwner.current.lifecycleScope


    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = refreshing)


    val offset by animateIntAsState(targetValue = offsetDisplay.value)


    // Converts to pixels so it can be compared with the gesture's pixel indicatorOffset.
    val triggerDistanceValue = with(LocalDensity.current) {
        triggerDistance.toPx()
    }

    SwipeRefresh(state = swipeRefreshState,
            onRefresh = onRefresh,
            modifier = modifier,
            refreshTriggerDistance = triggerDistance,
            indicator = { state, _ ->
                val beyondTrigger = state.indicatorOffset.roundToInt() > triggerDistanceValue
                offsetDisplay.value = state.indicatorOffset.roundToInt() + if (beyondTrigger) 100 else 0

                if (beyondTrigger) {
                    // Past the trigger, extra drag is damped to a tenth. For example, with a
                    // trigger of 120px and a drag of 200px, the target is 120 + 20 = 140.
                    offsetDisplay.value =
                            triggerDistanceValue.roundToInt() + (state.indicatorOffset.roundToInt() * 0.1f).roundToInt()
                } else if (state.isRefreshing) {
                    // While refreshing and not dragged past the trigger, the content is held at
                    // the trigger distance.
                    offsetDisplay.value = triggerDistanceValue.roundToInt()
                } else {
                    offsetDisplay.value = state.indicatorOffset.roundToInt()
                }
            },
            content = {
                refreshIndicator(swipeRefreshState.isRefreshing, offset, triggerDistanceValue)

                Box(
                        modifier = Modifier
                                .offset { // 偏移
                                    // Stops the scroll whenever the content is displaced, so the
                                    // drag moves the whole content rather than the list inside it.
                                    if (offset > 0) {
                                        coroutineScope.launch {
                                            scrollableState.stopScroll()
                                        }
                                    }
                                    IntOffset(0, offset)
                                }
                                .fillMaxSize()
                ) {
                    content(scrollableState)
                }
            }
    )
}

@Composable
fun DefaultRefreshIndicator(refreshing: Boolean, offset: Int, triggerDistance: Float) {
    val height = 60.dp
    // At offset 0 the bar sits exactly its own height above the top, so it is hidden until the
    // content moves down.
    val heightPx = with(LocalDensity.current) { height.toPx().toInt() }
    val indicatorOffset: (Density) -> IntOffset = remember(heightPx, offset) {
        { density -> IntOffset(0, -heightPx + offset) }
    }
    val modifier = Modifier
        .offset(indicatorOffset)
        .fillMaxWidth()
        .height(height)

    // The arrow appears once the animated offset passes the trigger distance in pixels.
    val arrowDisplay: () -> Boolean = remember(offset, triggerDistance) {
        { offset > triggerDistance }
    }

    // The fraction grows with the drag and is capped at 1. For example, an offset of 60 with a
    // trigger of 120 gives 0.5.
    val rotationFraction: () -> Float = remember(offset, triggerDistance) {
        { minOf(offset / triggerDistance, 1f) }
    }

    GlhRefreshIndicator(modifier, true, refreshing, arrowDisplay, rotationFraction)
}

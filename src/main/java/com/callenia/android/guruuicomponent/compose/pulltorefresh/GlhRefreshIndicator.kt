/*
 * Shows a view-based refresh header inside Compose. The factory inflates the header layout and
 * styles it, and each update call invokes one callback on the root view, chosen by the refresh
 * state.
 */
package com.callenia.android.guruuicomponent.compose.pulltorefresh

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.callenia.android.guruuicomponent.library.databinding.LayoutRefreshHeaderBinding
import com.callenia.android.guruuicomponent.pulltorefresh.GlhPullToRefreshLayout

@Composable
fun GlhRefreshIndicator(
    modifier: Modifier,
    glhStyle: Boolean?,
    isRefreshing: Boolean,
    willRefresh: () -> Boolean,
    offsetProgress: () -> Float
) {
    AndroidView(
        factory = { context ->
            LayoutRefreshHeaderBinding.inflate(LayoutInflater.from(context)).apply {
                // Styling is applied only when the view is created, so a later change to glhStyle
                // does not restyle an existing header.
                with(GlhPullToRefreshLayout) { setupWithGlhStyle(glhStyle) }
            }.root
        },
        modifier = modifier,
        update = {
            // 按刷新状态分发给头部容器：正在刷新 > 将要刷新 > 回到起点 / 下拉中
            if (isRefreshing) {
                it.doOnRefreshing?.invoke()
            } else if (willRefresh()) {
                it.doOnOverPullStart?.invoke()
            } else {
                val progress = offsetProgress()
                // Only a progress of exactly zero counts as back at the start. Any other value,
                // such as 0.4f, is passed to doOnPulling.
                if (progress == 0f) {
                    it.doOnRefreshStart?.invoke()
                } else {
                    it.doOnPulling?.invoke(progress)
                }
            }
        },
    )
}

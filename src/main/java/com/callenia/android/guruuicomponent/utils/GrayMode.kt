/*
 * Grays out UI. The View and Activity extensions hand a view, or the window's decor view, to
 * GrayModeUtil. GrayModeView does the same in Compose by painting a saturation-blended full-size
 * layer.
 */
@file:JvmName("GrayModeUtilKt")

package com.callenia.android.guruuicomponent.utils

import android.app.Activity
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color

/**
 * 页面置灰
 */
fun View.toggleGrayMode(grayMode: Boolean) {
    if (grayMode) GrayModeUtil.grayMode(this) else GrayModeUtil.normalMode(this)
}


/**
 * 全局置灰
 */
fun Activity.toggleGrayMode(grayMode: Boolean) {
    // A missing window gives a null decor view, which GrayModeUtil ignores.
    val decorView = window?.decorView
    if (grayMode) {
        GrayModeUtil.grayMode(decorView)
    } else {
        GrayModeUtil.normalMode(decorView)
    }
}


/**
 * Compose 场景下的页面置灰
 */
@Composable
fun GrayModeView(isOnGrayMode: Boolean) {
    if (!isOnGrayMode) return // 恢复正常页面
    Canvas(modifier = Modifier.fillMaxSize()) {
        // The Saturation blend takes saturation from the white source, which has none, and keeps
        // the hue and luminosity already drawn, so content drawn before this canvas in the same
        // layer turns gray.
        drawRect(Color.White, blendMode = BlendMode.Saturation)
    }
}

/*
 * Shows a static instructions page. onCreate sets the layout, tints the status bar with the medium
 * background color and sets the toolbar title.
 */
package com.callenia.android.gurukit.stockdetail.indicatorsetting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import com.callenia.android.gurukit.R
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.darkmode.DarkModeUtils
import com.callenia.android.guruuicomponent.toolbar.standard.StdToolBar
import com.callenia.android.statistic.loggingview.LoggingView
import qiu.niorgai.StatusBarCompat

class MagicTurn9InstructionActivity : AppCompatActivity(), LoggingView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_magic_nine_turns_intro)
        //状态栏色
        StatusBarCompat.setStatusBarColor(this, getColorCompat(R.color.bg_medium_color))
        // isAppearanceLightStatusBars set to true draws dark status bar icons, and it is set to
        // true only outside dark mode.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !DarkModeUtils.isDarkMode(this)
        val toolbar: StdToolBar = findViewById(R.id.tool_bar)
        toolbar.setTitle(getString(R.string.indicator_instructions_title))
    }

    /**
     * This is the page name reported through LoggingView.
     */
    override fun getViewName(): String = "神奇九转说明"
}

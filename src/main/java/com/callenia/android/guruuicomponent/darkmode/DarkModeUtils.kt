/*
 * Keeps the app's day/night choice in shared preferences and pushes it to AppCompat, so calling
 * init() at startup reapplies whatever was last saved. Every query goes through getCurrentMode(),
 * so a mode saved by applyMode is seen at once by isDarkMode and getCurrentUIMode. For
 * FOLLOW_SYSTEM, isDarkMode takes its answer from the context's configuration instead of the
 * stored value.
 */
package com.callenia.android.guruuicomponent.darkmode

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.callenia.android.baseextensions.manager.SharedPreferencesManager

object DarkModeUtils {

    private const val KEY_MODE = "day_night_mode"
    /**
     * Used both when nothing is stored and by applyDefaultMode.
     */
    private val defaultMode = AppearanceMode.FOLLOW_SYSTEM

    fun init() {
        applyMode(getCurrentMode())
    }

    /**
     * Saves the mode before changing AppCompat's default, so anything that reads getCurrentMode
     * during that change already sees the new value.
     */
    fun applyMode(mode: AppearanceMode) {
        setNightMode(mode)
        val code = when (mode) {
            AppearanceMode.DAY -> AppCompatDelegate.MODE_NIGHT_NO
            AppearanceMode.NIGHT -> AppCompatDelegate.MODE_NIGHT_YES
            AppearanceMode.FOLLOW_SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AppCompatDelegate.setDefaultNightMode(code)
    }

    fun applyDefaultMode() {
        applyMode(defaultMode)
    }

    fun isDarkMode(context: Context): Boolean {
        return when (getCurrentMode()) {
            AppearanceMode.DAY -> false
            AppearanceMode.NIGHT -> true
            AppearanceMode.FOLLOW_SYSTEM -> {
                val currentNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                // UI_MODE_NIGHT_UNDEFINED falls to the else branch and counts as light.
                when (currentNightMode) {
                    Configuration.UI_MODE_NIGHT_NO -> false // Night mode is not active, we're using the light theme
                    Configuration.UI_MODE_NIGHT_YES -> true // Night mode is active, we're using dark theme
                    else -> false
                }
            }
        }
    }

    fun getCurrentMode(): AppearanceMode {
        return SharedPreferencesManager.get<AppearanceMode>(KEY_MODE) ?: defaultMode
    }

    private fun setNightMode(mode: AppearanceMode) {
        SharedPreferencesManager.set(KEY_MODE, mode)
    }

    @Composable
    fun isDarkMode(): Boolean {
        return isDarkMode(LocalContext.current)
    }

    fun getCurrentUIMode(uiMode: Int): Int {
        val target = when (getCurrentMode()) {
            AppearanceMode.DAY -> Configuration.UI_MODE_NIGHT_NO
            AppearanceMode.NIGHT -> Configuration.UI_MODE_NIGHT_YES
            AppearanceMode.FOLLOW_SYSTEM -> Configuration.UI_MODE_NIGHT_UNDEFINED
        }
        // Clears the night bits, then ORs in the target. For example, uiMode 0x21 (night yes,
        // normal type) with DAY gives 0x01 | 0x10 = 0x11, while FOLLOW_SYSTEM leaves the night
        // bits at zero.
        return uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or target
    }

}

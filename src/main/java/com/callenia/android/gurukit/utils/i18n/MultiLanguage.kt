/*
 * Keeps the app language tag under one shared-preferences key through SharedPreferencesManager,
 * and separately reports the device's own locale.
 */
package com.callenia.android.gurukit.utils.i18n

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import com.callenia.android.baseextensions.manager.SharedPreferencesManager
import java.util.Locale

/**
 * The app's chosen language tag (null follows the system), kept in shared preferences.
 */
object MultiLanguage {
    private const val KEY_APP_LANGUAGE = "app_language"

    /**
     * Resources.getSystem carries the device configuration, not an app-level override. An empty
     * locale list falls back to the JVM default.
     */
    fun getSystemLocale(): Locale =
        ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0] ?: Locale.getDefault()

    fun getCurrentAppLang(): String? = SharedPreferencesManager.get<String>(KEY_APP_LANGUAGE)

    fun setAppLanguage(tag: String?) {
        SharedPreferencesManager.set(KEY_APP_LANGUAGE, tag)
    }
}

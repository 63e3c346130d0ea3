/*
 * Tracks the app's UI language by mapping between Language values and the locale tags held by
 * MultiLanguage, and derives a fallback from the system locale. It also keeps a flag in shared
 * preferences that records whether the language was set explicitly. setup registers the change
 * callback, which setCurrentLanguage then invokes after every switch. setup applies its default
 * only while isLanguageModified is not true. The callback is held in this object, so a later setup
 * call replaces it.
 */
package com.callenia.android.gurukit.utils.i18n

import android.util.Log
import com.callenia.android.baseextensions.manager.SharedPreferencesManager
import com.callenia.android.baseextensions.tools.ContextProvider
import com.callenia.android.baseextensions.tools.GuruSerialization
import com.callenia.android.gurukit.R
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object GuruI18n {

    /**
     * A null tag means the system locale decides; the other tags are exactly the strings tagToLang
     * recognizes.
     */
    enum class Language(val tag: String?) {
        DEFAULT(null),
        SIMPLIFIED_CHINESE("zh-CN"),
        TRADITIONAL_CHINESE("zh-HK"),
        ENGLISH("en-US");

        val serverParam: String?
            get() = tag ?: localeToLang().tag

        /**
         * Falls back to an empty string when ContextProvider has no context.
         */
        val displayName: String
            get() = when (this) {
                DEFAULT -> ContextProvider.context?.getString(R.string.language_auto_select)
                SIMPLIFIED_CHINESE -> ContextProvider.context?.getString(R.string.language_simple)
                TRADITIONAL_CHINESE -> ContextProvider.context?.getString(R.string.language_traditional)
                ENGLISH -> ContextProvider.context?.getString(R.string.language_english)
            } ?: ""
    }

    private var languageChangedCallback: (() -> Unit)? = null

    // Stored as JSON in shared preferences; unreadable values fall back to null
    var isLanguageModified: Boolean? by object : ReadWriteProperty<Any, Boolean?> {
        // Always null, so reads and writes pass a null name to SharedPreferencesManager.
        private val name: String? = null

        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean? {
            val underlyingString = SharedPreferencesManager.getUnderlyingString("is_language_modified", name)
            if (underlyingString != null) {
                try {
                    // A parse failure is logged and the read yields null, which setup treats the
                    // same as not modified.
                    return GuruSerialization.gson.fromJson(underlyingString, BooleanTypeToken().type)
                } catch (e: Throwable) {
                    Log.w("CatchAll", e)
                }
            }
            return null
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean?) {
            SharedPreferencesManager.set("is_language_modified", value, name)
        }
    }

    fun localeToLang(): Language {
        val locale = MultiLanguage.getSystemLocale()
        // Any zh locale outside CN, such as zh-TW or zh with no country, maps to Traditional;
        // every language other than en and zh, for example fr, falls back to Simplified.
        return if (locale.language == "zh" && locale.country != "CN")
            Language.TRADITIONAL_CHINESE
        else if (locale.language == "en")
            Language.ENGLISH
        else
            Language.SIMPLIFIED_CHINESE
    }

    val clientLang: Language
        get() = tagToLang(MultiLanguage.getCurrentAppLang())

    val translateLang: Language
        get() = clientLang

    fun setup(
        defaultLanguage: Language? = null,
        languageChangedCallback: (() -> Unit)? = null,
    ) {
        this.languageChangedCallback = languageChangedCallback
        // Comparing with true lets a null (never stored) flag also apply the default.
        if (isLanguageModified != true && defaultLanguage != null){
            setCurrentLanguage(defaultLanguage)
        }
    }

    fun setCurrentLanguage(value: Language) {
        // The callback fires even when the chosen language equals the current one.
        MultiLanguage.setAppLanguage(value.tag)
        languageChangedCallback?.invoke()
    }

    private fun tagToLang(tag: String?) = when (tag) {
        "en-US" -> Language.ENGLISH
        "zh-HK" -> Language.TRADITIONAL_CHINESE
        "zh-CN" -> Language.SIMPLIFIED_CHINESE
        else -> Language.DEFAULT
    }
}

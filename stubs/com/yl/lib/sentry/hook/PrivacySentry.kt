// Stand-in for PrivacySentry (not served by any registry): keeps the privacy-shown and visitor-mode
// flags, persisted in the app's shared preferences.
package com.yl.lib.sentry.hook

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class PrivacySentry {
    object Privacy {
        private const val PREFS = "privacy_sentry"
        private const val KEY_SHOWN = "privacy_show"
        private const val KEY_VISITOR_CLOSED = "visitor_closed"

        private var prefs: SharedPreferences? = null

        /**
         * Reads only resultFileName, as the preferences name, unlike PrivacySentry.
         */
        fun init(application: Application, builder: PrivacySentryBuilder) {
            prefs = application.getSharedPreferences(builder.resultFileName ?: PREFS, Context.MODE_PRIVATE)
        }

        fun hasShowPrivacy(): Boolean = prefs?.getBoolean(KEY_SHOWN, false) ?: false

        fun updatePrivacyShow() {
            prefs?.edit()?.putBoolean(KEY_SHOWN, true)?.apply()
        }

        fun closeVisitorModel() {
            prefs?.edit()?.putBoolean(KEY_VISITOR_CLOSED, true)?.apply()
        }
    }
}

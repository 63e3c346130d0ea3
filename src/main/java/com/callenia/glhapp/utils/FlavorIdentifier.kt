/*
 * Logs the fixed message "run in original" under the FlavorIdentifier tag.
 */
package com.callenia.glhapp.utils

import android.util.Log

object FlavorIdentifier {
    fun log() {
        Log.d("FlavorIdentifier", "run in original")
    }
}

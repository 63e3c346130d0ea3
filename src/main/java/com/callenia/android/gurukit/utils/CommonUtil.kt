/*
 * Reads a text file from the app's assets into a single String.
 */
package com.callenia.android.gurukit.utils

import android.content.Context
import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader

object CommonUtil {
    //将asset中的json解析为String
    fun getJsonFromAssets(fileName: String, context: Context): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            val r = BufferedReader(InputStreamReader(assetManager.open(fileName)))
            var line: String? = null
            // The lambda assigns each line and returns it so the loop stops at end of stream;
            // lines are appended without their line breaks.
            while ({ line = r.readLine();line }() != null) {
                stringBuilder.append(line)
            }
        } catch (e: Throwable) {
            // Any failure is only logged, and whatever was read before it is returned.
            Log.w("CatchAll", e)
        }
        return stringBuilder.toString()
    }
}

/*
 * Holds one shared TA-Lib Core instance, reached as TA.talib.
 */
package com.callenia.android.gurukit.utils.ta

import com.tictactec.ta.lib.Core

class TA {
    companion object {
        val talib = Core()
    }
}

package com.callenia.android.guruuicomponent.compose.table

/**
 * Where to fill space
 */
enum class FillSpace {
    /**
     * Fill space at the start of row
     */
    Start,

    /**
     * Fill the space at the end of row
     */
    End,

    /**
     * Do not fill space
     */
    NotFill
}

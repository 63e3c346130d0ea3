package com.callenia.android.baseextensions.tools

import com.callenia.android.baseextensions.convenience.catchAll

/**
 * catchAll with a warning log: the block's value, or null when it throws
 */
inline fun <T> safet(block: () -> T): T? = catchAll(block = block)

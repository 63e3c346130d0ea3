/*
 * Holds the cached expanded page, surviving configuration changes as a ViewModel.
 */
package com.callenia.android.gurukit.tts

import androidx.lifecycle.ViewModel

class TTSTelegramViewModel : ViewModel() {
    // 缓存展开页
    var currentPage: String? = null
}

/*
 * Holds the popup title as LiveData so the bound title text follows changes.
 */
package com.callenia.android.gurukit.popup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PopUpViewModel : ViewModel() {

    /**
     * 顶部标题显示文字
     */
    val title = MutableLiveData<String>()
}

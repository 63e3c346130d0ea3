package com.callenia.android.guruuicomponent.textview

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText

inline fun EditText.doOnActionDone(crossinline callback: (EditText, action: Int) -> Unit) {
    setOnEditorActionListener { _, action, event ->
        val keys = listOf(
            EditorInfo.IME_NULL, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_SEARCH,
            EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_DONE
        )
        // Accepts a key event with ENTER, or a soft keyboard action that arrives with a null
        // event.
        if ((event == null || event.keyCode == KeyEvent.KEYCODE_ENTER) && keys.contains(action)) {
            callback.invoke(this, action)
            // Returning true consumes the event; false lets default handling run.
            true
        } else {
            false
        }
    }
}

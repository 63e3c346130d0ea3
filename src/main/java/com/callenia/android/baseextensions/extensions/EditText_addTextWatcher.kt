/*
 * Adds one TextWatcher to the EditText that forwards each of the three text-change events to the
 * matching lambda, and an event whose lambda is null does nothing. Every call adds a further
 * watcher and leaves earlier ones in place. Callers pass only the callbacks they need, by name.
 */
package com.callenia.android.baseextensions.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

@Suppress("NAME_SHADOWING")
fun EditText.addTextWatcher(
    beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
    onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
    afterTextChanged: ((Editable?) -> Unit)? = null
) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged?.invoke(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            beforeTextChanged?.invoke(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged?.invoke(s, start, before, count)
        }
    })
}

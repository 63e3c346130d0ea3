package com.callenia.android.guruuicomponent.view.click

import android.view.View

/**
 * The nearest ancestor of view that takes long clicks, or null when there is none.
 */
fun findLongClickableParent(view: View): View? {
    var parent = view.parent
    // The walk ends at null or at the first parent that is not a View.
    while (parent is View) {
        if (parent.isLongClickable) return parent
        parent = parent.parent
    }
    return null
}

/*
 * Finds a lifecycle owner for a view, preferring its fragment's view lifecycle and otherwise
 * falling back to its context.
 */
package com.callenia.android.baseextensions.convenience

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner

val View.screenLifecycleOwner: LifecycleOwner?
    get() = try {
        findFragment<Fragment>().viewLifecycleOwner
    } catch (e: Throwable) {
        // Any failure, including the view not being in a fragment, is logged and becomes null, so
        // the context fallback is used.
        Log.w("CatchAll", e)
        null
    } ?: context.safeCast(LifecycleOwner::class)

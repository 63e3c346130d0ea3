/*
 * Returns the child fragment manager only while the fragment is added, otherwise null.
 */
@file:JvmName("FragmentExtKt")

package com.callenia.android.gurukit.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun Fragment.childFragmentManagerOrNull(): FragmentManager? {
    return if (isAdded) {
        childFragmentManager
    } else null
}

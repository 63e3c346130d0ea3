/*
 * Adds the fragment to this transaction under the given container, unless it is already added or
 * already listed among the manager's fragments, so repeated calls never add it twice.
 */
package com.callenia.android.guruuicomponent.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun FragmentTransaction.addIfNotExist(
    fragmentManager: FragmentManager,
    containerViewId: Int,
    fragment: Fragment
) {

    if (fragment.isAdded) { // already added
        return
    }
    if (fragmentManager.fragments.contains(fragment)) {
        return
    }

    this.add(containerViewId, fragment)

}

/*
 * Compares with the current value only, so a still-pending post is not seen.
 */
package com.callenia.android.baseextensions.extensions

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.postIfChanged(item: T) {
    if (value != item) {
        postValue(item)
    }
}

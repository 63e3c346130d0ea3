/*
 * A property delegate that keeps its value only weakly, so once the garbage collector clears it,
 * reads give null.
 */
package com.callenia.android.baseextensions.manager

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class WeakReferenceDelegate<T>(private var initializer: (() -> T)? = null) {
    private var weakReference: WeakReference<T?>? = null;
    /**
     * The initializer runs once, on the first read, and is then dropped. Its result can be
     * collected at once if nothing else holds it.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        if (initializer != null) {
            weakReference = WeakReference(initializer?.invoke())
            initializer = null
        }
        return weakReference?.get()
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        this.weakReference = WeakReference(value)
    }
}

fun <T> weak(initializer: (() -> T)? = null) = WeakReferenceDelegate(initializer)

package com.callenia.android.gurukit

import android.os.Handler
import android.os.Looper
import com.github.kittinunf.fuel.core.FuelManager
import org.junit.rules.ExternalResource
import java.util.concurrent.Executor

/**
 * On Android, Fuel hands request callbacks to the main thread (fuel-android's environment), and the
 * kit's screens update views and LiveData values in them. The JVM build has no fuel-android, so a
 * screen test gets the same for its duration; the executor is put back after it.
 */
class KitMainThreadCallbacks : ExternalResource() {
    private var saved: Executor? = null

    override fun before() {
        saved = FuelManager.instance.callbackExecutor
        val main = Handler(Looper.getMainLooper())
        FuelManager.instance.callbackExecutor = Executor { main.post(it) }
    }

    override fun after() {
        saved?.let { FuelManager.instance.callbackExecutor = it }
    }
}

package com.callenia.stockcheck

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * Drives the app the way the device would for a person: starts the activities it asks for, lets
 * time pass, reads what the windows show and taps views by their text.
 */
class Host {
    val app = RuntimeEnvironment.getApplication()
    /**
     * Holds the activities this host started, bottom first, so the last one is top.
     */
    private val stack = ArrayDeque<ActivityController<out Activity>>()

    /** Intents for screens outside the app (a browser, the system settings). */
    val outside = mutableListOf<Intent>()

    val top: Activity? get() = stack.lastOrNull()?.get()

    /**
     * Defaults to the manifest launcher intent, so the app starts as it would from the home
     * screen.
     */
    fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): Activity {
        stack.lastOrNull()?.pause()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        stack.addLast(controller)
        return controller.get()
    }

    /** Destroys the activities still open, so nothing of them runs on into another test. */
    fun close() {
        // Tears down top first, taking each activity through pause, stop and destroy.
        while (stack.isNotEmpty()) stack.removeLast().pause().stop().destroy()
    }

    /** Lets [ms] of app time pass, in steps, giving network threads real time to answer. */
    fun settle(ms: Long = 2000) {
        var left = ms
        while (left > 0) {
            // The real sleep gives network threads time to answer while looper time moves 100 ms
            // per step, so 2000 ms makes 20 steps.
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            left -= 100
            while (true) {
                // Robolectric only records started activities, so the app's own are launched here
                // and the rest are kept in outside.
                val next = shadowOf(app).nextStartedActivity ?: break
                val component = next.component
                if (component != null && component.packageName == app.packageName) launch(next) else outside.add(next)
            }
            // Finished activities are torn down and the one under each is resumed, which also
            // covers chains of finishes.
            while (stack.isNotEmpty() && stack.last().get().isFinishing) {
                stack.removeLast().pause().stop().destroy()
                stack.lastOrNull()?.resume()
            }
        }
    }

    /** Lets time pass until [done] holds, for at most [ms] of real time (a network answer takes real time). */
    fun settleUntil(ms: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // Each round moves looper time by two 100 ms steps and sleeps about 60 ms of real
            // time.
            settle(200)
            if (done()) return true
        }
        return false
    }

    /** Shown windows, bottom first: the activity, then any dialog or popup over it. */
    fun windows(): List<View> {
        val shown = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }
        // Windows under the top activity's (screens left behind) are not on screen
        val at = shown.indexOf(top?.window?.decorView)
        // When the top activity's window isn't found, every shown window is kept.
        return if (at >= 0) shown.drop(at) else shown
    }

    /**
     * Defaults to the topmost window, and throws when no window is shown.
     */
    fun texts(root: View = windows().last()): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            // A web view holds no text views, so its URL stands in for its content.
            if (v is WebView) out.add("[web page] ${v.url}")
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun print() {
        windows().forEach { window ->
            val kind = if (window === top?.window?.decorView) top!!.javaClass.name else "  window over it"
            println("=== $kind shows:")
            texts(window).forEach { println("  | $it") }
        }
        outside.forEach { println("=== opened outside the app: ${it.action} ${it.data ?: it.component}") }
    }

    /** Taps the topmost shown view whose text is [text], else one that contains it (or its nearest clickable parent). */
    fun tap(text: String): Boolean {
        for (window in windows().reversed()) {
            // Upper windows are searched first, and within a window an exact match wins over a
            // substring match.
            val view = find(window) { it == text } ?: find(window) { it.contains(text) } ?: continue
            var target: View? = view
            while (target != null && !target.isClickable) {
                val parent = target.parent
                // A list row is tapped through its list, which reports the item click
                if (parent is AdapterView<*>) {
                    val position = parent.getPositionForView(target)
                    // Returns the list's own result, which may be false.
                    return parent.performItemClick(target, position, parent.getItemIdAtPosition(position))
                }
                target = parent as? View
            }
            (target ?: view).performClick()
            return true
        }
        return false
    }

    private fun find(v: View, matches: (String) -> Boolean): View? {
        if (!v.isShown) return null
        // Children are searched last to first, so the view drawn on top wins.
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) find(v.getChildAt(i), matches)?.let { return it }
        return v.takeIf { it is TextView && matches(it.text.toString()) }
    }

    fun screenshot(file: File) {
        val windows = windows()
        val base = windows.first()
        // The bitmap is at least 1×1, since createBitmap throws on a zero width or height.
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        windows.forEach { window ->
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save()
            // Each window is drawn at its screen position, over the first.
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== screenshot: ${file.path}")
    }
}

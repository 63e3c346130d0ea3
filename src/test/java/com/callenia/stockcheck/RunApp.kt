package com.callenia.stockcheck

import com.callenia.android.gurunetwork.server.ServerProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * The start command: `mvn -q test -Dtest=RunApp [-Dtap=text1,text2,...]`. Starts the backend
 * stand-in, points the app's server setting at it, launches the launcher activity, taps views by
 * their text, and prints what each screen shows; the last screen goes to target/screen.png, drawn
 * as on a common phone (360dp wide, xxhdpi).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @Test
    fun run() {
        // The server starts before launch so the first screens can load from it.
        StubServer.start()
        ServerProvider.url = StubServer.baseUrl
        val host = Host()
        host.launch()
        host.settle(3000)
        host.print()
        // -Dtap is split on commas and blank items are skipped, so a text containing a comma can't
        // be tapped.
        System.getProperty("tap").orEmpty().split(",").filter { it.isNotBlank() }.forEach {
            println(">>> tap \"$it\": ${if (host.tap(it)) "done" else "not on screen"}")
            // Each tap gets three seconds of app time before the screen is printed.
            host.settle(3000)
            host.print()
        }
        host.screenshot(File("target/screen.png"))
        host.close()
        StubServer.stop()
    }
}

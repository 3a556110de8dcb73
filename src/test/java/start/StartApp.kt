package start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welmebex.android.ui.main.MainActivity
import java.nio.file.Paths
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/**
 * The README's start command (`mvn -B -o test -Dtest=StartApp`): the app as Android starts it, with
 * Robolectric as its host. Robolectric reads the manifest and creates App, then MainActivity with its
 * navigation host and first screen; the server stand-in answers the app's calls on this machine
 * (port from -Dstub.server.port, 8089 by default, where the remote config's base URL points).
 * Prints the texts that the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val port = System.getProperty("stub.server.port", "8089").toInt()
        val server = StubServer.start(Paths.get(System.getProperty("stub.server.data", "stubs/data")), port)
        try {
            startManifestProviders()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            repeat(50) { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(20) }
            println("== ${activity.javaClass.simpleName} shows:")
            texts(activity.window.decorView).forEach { println("  $it") }
        } finally {
            server.stop()
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

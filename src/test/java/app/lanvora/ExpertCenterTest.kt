package app.lanvora

import com.google.android.material.tabs.TabLayout
import experts.find
import experts.startOnMainScreen
import experts.texts
import experts.waitUntil
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.resetAppSingletons
import start.startManifestProviders
import stubs.server.StubServer

/** J26: the experts tab of the main screen shows the ranked analysts that the server holds. */
@RunWith(RobolectricTestRunner::class)
class ExpertCenterTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(Paths.get("stubs/data"), 8089)
        startManifestProviders()
    }

    @After
    fun stop() {
        server.stop()
        resetAppSingletons()
    }

    @Test
    fun expertsTabShowsRankedAnalysts() {
        val activity = startOnMainScreen()
        tabLayout(activity.window.decorView)!!.getTabAt(3)!!.select()

        assertTrue(waitUntil { activity.find<WelraRioFragment>()?.view != null })
        val screen = activity.find<WelraRioFragment>()!!.requireView()
        assertTrue(texts(screen).toString(), waitUntil { texts(screen).containsAll(listOf("Diane Moss", "Helen Stone")) })
    }

    private fun tabLayout(v: android.view.View): TabLayout? = v as? TabLayout
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tabLayout(g.getChildAt(it)) } }
}

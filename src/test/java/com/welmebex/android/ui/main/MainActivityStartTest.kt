package com.welmebex.android.ui.main

import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.welmebex.android.R
import java.nio.file.Paths
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import start.resetAppSingletons
import start.startManifestProviders
import stubs.server.StubServer

/**
 * App as the manifest names it, then MainActivity: the welcome screen while onboarding is due,
 * the main screen once it is done.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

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
    fun startsOnWelcomeThenOnMainScreenOnceOnboarded() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(R.id.welcomeFragment, startDestination(first))

        first.settings.showOnboarding.set(false)
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(R.id.mainNavFragment, startDestination(second))
    }

    /**
     * The first screen, once the app's start-up work (on other threads) lets MainActivity show one
     * (a dialog, such as the allow-notifications prompt, may open over it).
     */
    private fun startDestination(activity: MainActivity): Int? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            host.navController.currentBackStack.value.firstOrNull { it.destination !is NavGraph }?.let { return it.destination.id }
            Thread.sleep(100)
        }
        return null
    }
}


package com.welmebex.android.ui.widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.ViewGroup
import com.welmebex.android.R
import app.widgets.movers.TopGainersWidgetReceiver
import com.welmebex.android.models.WidgetMoversCategory
import com.welmebex.android.ui.widgets.news.NewsAppWidget
import java.nio.file.Paths
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import start.appComponent
import start.onboard
import start.resetAppSingletons
import start.startManifestProviders
import start.waitFor
import stubs.server.StubServer

/**
 * Once the app has started and its news and movers widgets are placed, a boot schedules their
 * workers again; WorkManager runs them with the app's worker factory and they store what the server answers.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetsJobTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(Paths.get("stubs/data"), 8089)
        startManifestProviders()
        onboard()
    }

    @After
    fun stop() {
        server.stop()
        resetAppSingletons()
    }

    @Test
    fun bootReschedulesPlacedWidgetsWhoseWorkersFetch() {
        val app = RuntimeEnvironment.getApplication()
        // Android names the app's own process after its package (Robolectric leaves it unnamed);
        // WorkManager runs work in that process only.
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.setAllowedToBindAppWidgets(true)
        AppWidgetManager.getInstance(app).bindAppWidgetIdIfAllowed(1, ComponentName(app, NewsAppWidget::class.java))
        AppWidgetManager.getInstance(app).bindAppWidgetIdIfAllowed(2, ComponentName(app, TopGainersWidgetReceiver::class.java))

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, WidgetReloadReceiver::class.java))

        val news = appComponent().provider12.get()
        assertTrue(waitFor { runBlocking { news.data.first() }.list.isNotEmpty() })
        // The news widget then shows them.
        assertTrue(waitFor { (widgets.getViewFor(1).findViewById<ViewGroup>(R.id.news_widget_list))!!.childCount > 0 })
        val movers = appComponent().moversRepositoryProvider.get() as app.movers.WidgetMoversRepository
        assertTrue(waitFor { runBlocking { movers.moversFlow(WidgetMoversCategory.TopGainers).first() }.list.isNotEmpty() })
    }
}

package com.welmebex.android

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.f
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.binding2.AppThemeModeLogger
import app.binding2.EventBusSubscriberIndex
import app.binding2.HiltInjectedApplication
import attribution.ConversionListener
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.manager.r_2
import com.google.firebase.messaging.u_2
import app.survey.TalsanoSdk
import com.squareup.picasso.a0_2
import com.squareup.picasso.v_2
import com.squareup.picasso.x_2
import com.taboola.android.TBLPublisherInfo
import com.taboola.android.Taboola
import deeplink.LinkHandler
import f0.a_2
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import tp.e_2
import tracking.MonitorCallback
import tracking.MonitorListener
import tracking.Tracker
import utils.systemThemeMode

class App : HiltInjectedApplication(), Configuration.Provider {

    @Inject
    lateinit var leakCanaryConfig: ConversionListener

    @Inject
    lateinit var linkHandler: LinkHandler

    @Inject
    lateinit var uiSettings: AppThemeModeLogger

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    init {
        App::class.simpleName
    }

    override fun onCreate() {
        super.onCreate()

        val forest = e_2.a
        val tree: tp.d = tp.b_2()
        // The tree must not be the same object as e_2.a, as the message says; adding the forest to
        // itself would be rejected here rather than looping later.
        require(tree !== forest) { "Cannot plant Timber into itself." }
        synchronized(e_2.b) {
            e_2.b.add(tree)
            // e_2.c is rebuilt from e_2.b inside the same lock, so the array and the list always
            // hold the same trees.
            e_2.c = e_2.b.toArray(arrayOfNulls<tp.d>(0))
        }

        // Below API 31 the night mode goes through AppCompatDelegate. From API 31 it goes through
        // UiModeManager, and if that service is null no mode is applied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            AppCompatDelegate.setDefaultNightMode(uiSettings.state.modeConstant)
        } else {
            ContextCompat.getSystemService(
                applicationContext,
                UiModeManager::class.java
            )?.let {
                f.l(it, uiSettings.state.uiModeConstant)
            }
        }
        uiSettings.log(systemThemeMode())

        val eventBusBuilder = lp.e_2()
        val subscriberIndex = EventBusSubscriberIndex()
        // The subscriber index must be on the builder before lp.d is built from it below.
        if (eventBusBuilder.b == null) {
            eventBusBuilder.b = ArrayList()
        }
        eventBusBuilder.b.add(subscriberIndex)
        // lp.d.r may be set only once; a second onCreate in the same process throws a_2 instead of
        // replacing it.
        synchronized(lp.d::class.java) {
            if (lp.d.r != null) {
                throw a_2(
                    "Default instance already exists. It may be only set once before it's used the first time to ensure consistent behavior.",
                    12
                )
            }
            lp.d.r = lp.d(eventBusBuilder)
        }

        leakCanaryConfig // throws if not injected

        val devKey = getString(R.string.apps_flyer_dev_key)
        val conversionListener = ConversionListener()
        AppsFlyerLib.getInstance().run {
            // The custom domain and deep link subscriber are set before init and start, so the
            // first start already reports deep links to linkHandler.
            setOneLinkCustomDomain("click.links.example")
            subscribeForDeepLink(linkHandler)

            init(devKey, conversionListener, this@App)
            start(this@App)
        }

        Taboola.init(TBLPublisherInfo("publisher-name-placeholder"))

        // callTimeout bounds a whole call, including redirects and reading the body.
        // connectTimeout bounds only opening the connection, so either can fail a request at 10 s.
        val okHttpClient = OkHttpClient().newBuilder()
            .callTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()

        val picassoBuilder = x_2(this)
        val downloader = v_2(okHttpClient)
        // The downloader and the a0_2.m singleton can each be set once; a repeat throws
        // IllegalStateException.
        check(picassoBuilder.b == null) { "Downloader already set." }
        picassoBuilder.b = downloader
        val picasso = picassoBuilder.a()
        synchronized(a0_2::class.java) {
            check(a0_2.m == null) { "Singleton instance already exists." }
            a0_2.m = picasso
        }

        // Setup runs only while Tracker.instance is null, so the receiver and listeners are never
        // registered twice.
        if (Tracker.instance == null) {
            val tracker = Tracker(applicationContext)
            Tracker.instance = tracker
            val monitor = tracker.monitor
            val context: Context? = monitor.applicationRef.get()
            // If the weak context is already gone, the receiver and the four listeners are
            // skipped, but sync and refresh still run.
            if (context != null) {
                context.registerReceiver(r_2(monitor, 8), monitor.intentFilter)
                val sources = monitor.sources
                sources.firstSource.addListener(MonitorListener(monitor, 0))
                sources.secondSource.addListener(MonitorListener(monitor, 1))
                sources.thirdSource.addListener(MonitorListener(monitor, 2))
                sources.fourthSource.addListener(MonitorListener(monitor, 3))
            }
            val syncer = tracker.syncer
            // The sync is launched and not awaited, so onCreate does not block on it.
            CoroutineScope(syncer.dispatcher).launch {
                syncer.sync()
            }
            val refreshMonitor = tracker.monitor
            if (refreshMonitor.pendingRequest == null) {
                val interval = refreshMonitor.refreshInterval
                // A refresh is scheduled only when none is pending and the interval is neither
                // null nor 0.
                if (interval != null && interval != 0L) {
                    val refreshTask = androidx.work.impl.utils.a_2(refreshMonitor, 9)
                    u_2(refreshTask).z(MonitorCallback(refreshMonitor, 0), MonitorCallback(refreshMonitor, 1))
                }
            }
            // Set last, so it stays false until every step above has run.
            Tracker.isInitialized = true
        }
        // The in-app survey kit loads its workspace's surveys and shows the one that is due.
        TalsanoSdk.init(this)
    }

    /**
     * workerFactory comes from Hilt, so WorkManager builds workers with their injected
     * dependencies.
     */
    override fun getWorkManagerConfiguration() =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}

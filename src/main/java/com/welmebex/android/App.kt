package com.welmebex.android

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.binding2.AppThemeModeLogger
import app.binding2.EventBusSubscriberIndex
import app.binding2.HiltInjectedApplication
import attribution.ConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import app.survey.TalsanoSdk
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.taboola.android.TBLPublisherInfo
import com.taboola.android.Taboola
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import tracking.MonitorCallback
import tracking.MonitorListener
import tracking.MonitorReceiver
import tracking.MonitorRefresh
import tracking.Tracker
import utils.systemThemeMode

class App : HiltInjectedApplication(), Configuration.Provider {

    @Inject
    lateinit var leakCanaryConfig: LeakCanaryConfig

    @Inject
    lateinit var linkHandler: DeepLinkListener

    @Inject
    lateinit var uiSettings: AppThemeModeLogger

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    init {
        App::class.simpleName
    }

    override fun onCreate() {
        super.onCreate()

        val forest = Timber.Forest
        val tree: Timber.Tree = Timber.DebugTree()
        // The tree must not be the same object as Timber.Forest, as the message says; adding the
        // forest to itself would be rejected here rather than looping later.
        require(tree !== forest) { "Cannot plant Timber into itself." }
        Timber.plant(tree)

        // Below API 31 the night mode goes through AppCompatDelegate. From API 31 it goes through
        // UiModeManager, and if that service is null no mode is applied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            AppCompatDelegate.setDefaultNightMode(uiSettings.getThemeMode().modeConstant)
        } else {
            ContextCompat.getSystemService(
                applicationContext,
                UiModeManager::class.java
            )?.let {
                it.setApplicationNightMode(uiSettings.getThemeMode().uiModeConstant)
            }
        }
        uiSettings.logThemeMode(systemThemeMode())

        val eventBusBuilder = EventBus.builder()
        val subscriberIndex = EventBusSubscriberIndex()
        // The subscriber index must be on the builder before the default bus is built from it below.
        eventBusBuilder.addIndex(subscriberIndex)
        // The default bus may be set only once; a second onCreate in the same process throws
        // EventBusException ("Default instance already exists…") instead of replacing it.
        eventBusBuilder.installDefaultEventBus()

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

        val picassoBuilder = Picasso.Builder(this)
        val downloader = OkHttp3Downloader(okHttpClient)
        // The downloader and the Picasso singleton can each be set once; a repeat throws
        // IllegalStateException.
        picassoBuilder.downloader(downloader)
        val picasso = picassoBuilder.build()
        Picasso.setSingletonInstance(picasso)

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
                context.registerReceiver(MonitorReceiver(monitor), monitor.intentFilter)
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
                    MonitorRefresh(refreshMonitor).start(MonitorCallback(refreshMonitor, 0), MonitorCallback(refreshMonitor, 1))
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
    override val workManagerConfiguration: Configuration get() =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}

package start

import android.content.ComponentName
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import com.squareup.picasso.Picasso
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What Android does for the app and Robolectric doesn't: it starts the content providers that the
 * manifest declares (FirebaseInitProvider starts FirebaseApp), which Robolectric leaves alone
 * (robolectric/robolectric#8461). Called once App is created, before an activity starts.
 */
fun startManifestProviders() {
    val app = RuntimeEnvironment.getApplication()
    // Android refuses to bind a service that the manifest doesn't declare; Robolectric binds it with a
    // null binder, and Firebase sessions' client then fails on a background thread (Crashlytics ends the VM).
    shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
    // On Android an exception on one of the app's threads ends the app; here the crash reporter's handler would
    // end the test JVM. It is recorded instead and fails the test (resetAppSingletons).
    restartComposeDispatch()
    Thread.setDefaultUncaughtExceptionHandler { thread, e ->
        System.err.println("UNCAUGHT on ${thread.name}")
        e.printStackTrace()
        // The attribution SDK decrypts and loads dex code of its own at run time, which a JVM can't: device-only.
        if (e.stackTrace.firstOrNull()?.className?.startsWith("com.appsflyer.internal.") != true) backgroundFailures += e
    }
}

private val backgroundFailures = Collections.synchronizedList(mutableListOf<Throwable>())

/**
 * App.onCreate installs EventBus's default bus and Picasso's singleton, each of which may be set once
 * per class loader; Robolectric keeps the loader between tests and creates App again for each.
 */
fun resetAppSingletons() {
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    val failures = backgroundFailures.toList().also { backgroundFailures.clear() }
    failures.firstOrNull()?.let { throw AssertionError("the app failed on a background thread", it) }
}

/**
 * Robolectric empties the main looper between tests, and with it the dispatch that Compose's UI
 * dispatchers had posted; their "posted" flags stay set, so no later Compose work would run. Post
 * their dispatch again.
 */
fun restartComposeDispatch() {
    val field = { name: String -> AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true } }
    for (dispatcher in listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread).map { it[ContinuationInterceptor] as AndroidUiDispatcher }) {
        val callback = field("dispatchCallback").get(dispatcher)
        if (field("scheduledTrampolineDispatch").getBoolean(dispatcher)) Handler(Looper.getMainLooper()).post(callback as Runnable)
        if (field("scheduledFrameDispatch").getBoolean(dispatcher)) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }
}

/*
 * Builds the screenshot capture component once from a fixed set of handlers created with the
 * graph, plus a few objects made on demand. getGraph hands out a single shared graph, created on
 * its first call. Reading component builds the capturer on first access and fills the scheduler,
 * store, action store and cache slots along the way.
 */
package injection

import app.actions.ActionRegistry
import app.codec2.Limiter
import app.codec2.ObjectPool
import app.codec2.ProtoEnumCodec
import app.login.ActionContentList
import app.logging.Logger
import app.map.snapshot.Registry
import app.mapping.Mapper
import app.multi.TaggedHolder
import lanlaza.SensitiveViewScanner
import app.reflection.ReflectionHelper
import app.screenshot.Scheduler
import app.screenshot2.Component
import app.screenshot2.ScreenshotCapturer
import app.state.StateStore
import app.survey.flow.ActionStore
import app.viewport.ViewportSizer

/**
 * Minimal dependency container. Some dependencies are created lazily and cached.
 */
class AppGraph {

    companion object {
        /**
         * Only getGraph assigns this field, and nothing sets it back to null.
         */
        private var instance: AppGraph? = null

        @JvmStatic
        fun getGraph(): AppGraph =
            instance ?: AppGraph().also {
                instance = it
            }
    }

    private var preferences: ActionContentList? = null
    /**
     * Filled inside the component getter, and only while the capturer itself has not been cached
     * yet.
     */
    private var scheduler: Scheduler? = null

    private var cache: TaggedHolder? = null
    private var cachedComponent: ScreenshotCapturer? = null

    /**
     * These handlers are created eagerly with the graph and shared by the build. blurHandler goes
     * both to the Scheduler and straight to the capturer, while scalingHandler and contrastHandler
     * go only to the Scheduler.
     */
    private val schedulerExecutor = Registry()
    private val schedulerScheduler = ProtoEnumCodec(5)
    private val schedulerLogger = Mapper(7)
    private val consentHandler = ObjectPool(4)
    private val thumbnailHandler = SensitiveViewScanner(ObjectPool(6))
    private val imageHandler = Limiter(5, 0)
    private val analyticsHandler = StateStore()
    private val scalingHandler = Mapper(6)
    private val blurHandler = Logger()
    private val brightnessHandler = ActionRegistry()
    private val contrastHandler = ObjectPool(5)
    private val versionHandler = ProtoEnumCodec(6)

    private var client: ActionStore? = null

    /**
     * Creates the ActionContentList on first use and keeps it in preferences, so later calls
     * return the same object.
     */
    private fun getStore(): ActionContentList = preferences ?: ActionContentList(2, 0).also { preferences = it }

    private fun getCache() = cache ?: TaggedHolder(16).also { cache = it }

    /**
     * Argument order must follow the ScreenshotCapturer constructor, because several arguments
     * share a type and a swap would still compile. The two ProtoEnumCodec and two Mapper values go
     * to different places. The flag is true when any one of three Flutter classes can be loaded,
     * and it is checked only during the first build.
     */
    val component: Component
        get() = cachedComponent ?: ScreenshotCapturer(
            blurHandler,
            scheduler ?: Scheduler(schedulerScheduler, schedulerExecutor, scalingHandler, blurHandler, contrastHandler)
                .also { scheduler = it },
            thumbnailHandler,
            imageHandler,
            analyticsHandler,
            consentHandler,
            versionHandler,
            schedulerLogger,
            ViewportSizer.getInstance(),
            getStore(),
            brightnessHandler,
            client ?: ActionStore(ViewportSizer.getInstance()).also { client = it },
            // Whether the host app runs on Flutter
            ReflectionHelper.isClassAvailable("io.flutter.app.FlutterApplication") ||
                ReflectionHelper.isClassAvailable("io.flutter.embedding.android.FlutterView") ||
                ReflectionHelper.isClassAvailable("io.flutter.embedding.engine.FlutterJNI"),
            getCache()
        ).also { cachedComponent = it }
}

/*
 * Builds the image loader from ImageLoaderConfig. It reads the device's memory class and turns the
 * configured share of it into a byte budget, which sizes the caches. Config flags choose between
 * real and no-op network observer and reference counter objects. The computed size picks the pool
 * implementation. Everything, with the application context, goes into one
 * PortfolioFragmentCompanion.
 */
package app.imageloader

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.ContextCompat
import app.login.ExpertToggleBackgroundUpdater
import cache.AverageReturnDistributionComposables
import cache.ButtonsKt
import cache.CalendarPageViewModel
import com.google.android.gms.measurement.internal.x_2
import com.google.firebase.messaging.SurveyKitSlots
import pool.NoOpReferenceCounter
import pool.ReferenceCounterImpl
import pool.SizedMemoryCache
import util.LazyHolder

object ImageLoaderFactory {
    /**
     * Lets Java callers reach this as a static call on ImageLoaderFactory.
     */
    @JvmStatic
    fun createImageLoader(context: Context): PortfolioFragmentCompanion {
        val config = ImageLoaderConfig(context)
        val appContext = context.applicationContext

        // Memory class in MB, 256 if the ActivityManager cannot be queried
        val availableMemoryBytes =
            try {
                // A missing service makes checkNotNull throw. The catch below turns that, and any
                // other exception, into the 256 fallback.
                checkNotNull(ContextCompat.getSystemService(appContext, ActivityManager::class.java)) {
                    "System service of type ${ActivityManager::class.java} was not found."
                }.run {
                    // Apps that declare largeHeap in the manifest get the larger memory class.
                    val isLargeHeap = (appContext.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
                    return@run if (isLargeHeap) getLargeMemoryClass() else getMemoryClass()
                }
            } catch (e: Exception) {
                256 // fallback
            }

        // Converts megabytes to bytes. For example, a memory class of 256 with a percent of 0.2
        // gives 256 × 0.2 × 1,048,576 = 53,687,091 bytes after truncation.
        val totalMemoryCache = (availableMemoryBytes * config.memoryCachePercent * 1024 * 1024).toLong()

        // The sized cache gets no share of the budget; the rest goes to the strong cache
        val memoryCacheMaxSize = (totalMemoryCache * 0.0).toInt()
        // Equals the whole budget, because the share above is always 0.
        val bitmapTextureMaxSize = (totalMemoryCache - memoryCacheMaxSize).toInt()

        val memoryCache = SizedMemoryCache(maxSize = memoryCacheMaxSize)

        val networkObserver = if (config.networkObserverEnabled) CalendarPageViewModel() else x_2.g
        // Without the memory cache flag, counting goes to a no-op object.
        val referenceCounter = if (config.memoryCacheEnabled) ReferenceCounterImpl(networkObserver, memoryCache) else NoOpReferenceCounter

        // With the sized share fixed at 0, this branch runs whenever the budget is positive. A
        // percent of 0 gives a budget of 0 and picks the fallback.
        val bitmapPoolActive = if (bitmapTextureMaxSize > 0) {
                 AverageReturnDistributionComposables(networkObserver, referenceCounter, bitmapTextureMaxSize)
             } else {
                 // The fallback wraps the observer only when it is a CalendarPageViewModel.
                 if (networkObserver is CalendarPageViewModel) ButtonsKt(networkObserver) else ExpertToggleBackgroundUpdater.emptyMemoryCache
             }

        // The wrapped value is only created on first use
        val lazyHolder = LazyHolder(lazy(ConfigInitializer(config, 0)))

        // The same networkObserver and memoryCache instances are shared by the counter, the pool
        // and the loader. Arguments are positional, so their order must match the constructor.
        return PortfolioFragmentCompanion(
            appContext,
            config.defaultCachePolicy,
            memoryCache,
            referenceCounter,
            bitmapPoolActive,
            networkObserver,
            lazyHolder,
            ListenerDefaults.defaultListener,
            SurveyKitSlots(1),
            config.crossfadeEnabled,
            config.diskCacheEnabled
        )
    }
}

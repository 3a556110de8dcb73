/*
 * Builds the image loader's settings once, when constructed. It keeps the application context, a
 * default request policy and four feature flags that are always on. The init block sets the share
 * of memory given to the cache from the device's low-RAM status.
 */
package app.imageloader

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.ContextCompat
import request.RequestDefaults

class ImageLoaderConfig(context: Context) {
    val appContext: Context = context.applicationContext
    val defaultCachePolicy: RequestDefaults = RequestDefaults.DEFAULT
    val memoryCachePercent: Double
    val crossfadeEnabled: Boolean
    val memoryCacheEnabled: Boolean
    val diskCacheEnabled: Boolean
    val networkObserverEnabled: Boolean

    init {
        // low-RAM devices get a smaller share of memory for the cache
        memoryCachePercent = try {
            // If the lookup returns null, the exception thrown next is caught below. A missing
            // ActivityManager therefore gets the same 0.2 as an ordinary device.
            val activityManager = ContextCompat.getSystemService(appContext, ActivityManager::class.java)
                ?: throw IllegalStateException("System service of type ${ActivityManager::class.java} was not found.")
            if (activityManager.isLowRamDevice) 0.15 else 0.2
        } catch (e: Exception) {
            0.2
        }
        crossfadeEnabled = true
        memoryCacheEnabled = true
        diskCacheEnabled = true
        networkObserverEnabled = true
    }
}

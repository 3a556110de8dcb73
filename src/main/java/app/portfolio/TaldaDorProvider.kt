package app.portfolio

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import app.taldador.database.LogoDatabaseHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Uses two caches: pending logo id lookups keyed by ticker, and logos keyed by their id.
 */
class TaldaDorProvider(
    val dao: LogoDatabaseHolder,
    val context: Context,
    val scope: CoroutineScope
) : StockMarker {

    init {
        Log.d("TaldaDorProviderImpl", "initialized logo provider")

    }

    /**
     * Holds up to 200 pending id lookups; the logo cache holds 40.
     */
    private val inFlightRequests = ImageCache(200, this, 0)

    private val logoCache = ImageCache(40, this, 1)

    override suspend fun getLogo(ticker: String): Drawable? {
        // An unknown id returns null without reading the logo cache.
        val id = awaitLogoId(ticker) ?: return null
        return logoCache.get(id) as Drawable?
    }

    /** Starts looking up the ticker's logo id (off the main thread, as Room asks); the in-flight cache keeps the lookup. */
    fun loadLogoId(ticker: String): Deferred<Int?> = scope.async(Dispatchers.IO) { TaldaDorQuery(this@TaldaDorProvider, ticker).fetch() }

    @Suppress("UNCHECKED_CAST")
    suspend fun awaitLogoId(ticker: String): Int? {
        // Unchecked cast: a null or non-Deferred entry throws here.
        return (inFlightRequests.get(ticker) as Deferred<Int?>).await()
    }
}

package app.portfolio

import android.graphics.drawable.Drawable

/**
 * The tickers' logos (TaldaDorProvider is the app's).
 */
interface StockMarker {
    suspend fun getLogo(ticker: String): Drawable?
}

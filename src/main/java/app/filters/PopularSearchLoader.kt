/*
 * Builds the popular-search stock list from a JSON string in remote config. Moshi parses it into
 * PopularSearchModel entries. Each entry becomes a SearchItem.Stock with a country derived from
 * its ticker and a logo id awaited from the logo provider.
 */
package app.filters

import app.portfolio.StockMarker
import app.portfolio.TaldaDorProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.models.PopularSearchModel
import com.welmebex.android.models.SearchItem
import com.welmebex.android.models.getCountryFromTicker
import logging.AppLogger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.cancellation.CancellationException

class PopularSearchLoader(
    private val moshi: Moshi,
    private val logoProvider: StockMarker
) {

    suspend fun loadPopularSearches(): List<SearchItem> {

        val configResponse = FirebaseRemoteConfig.getInstance()
            .getString(REMOTE_CONFIG_KEY_POPULAR_SEARCH)

        try {
            // Gives Moshi the full List<PopularSearchModel> type, so each element decodes as that
            // model rather than as an untyped map.
            val listType = Types.newParameterizedType(
                List::class.java,
                PopularSearchModel::class.java
            )
            val adapter: JsonAdapter<List<PopularSearchModel>> =
                moshi.adapter(listType)

            val data = adapter.fromJson(configResponse)
            // A JSON null literal decodes to null and is treated as no popular searches.
            if (data == null)
                return emptyList()

            val results: List<SearchItem.Stock> = data.map {
                val ticker = it.ticker
                val country = getCountryFromTicker(ticker)
                // Suspends once per entry in list order, so the method returns only after every
                // logo lookup finishes.
                val logoRes = (logoProvider as TaldaDorProvider).awaitLogoId(ticker)

                SearchItem.Stock(
                    ticker = ticker,
                    companyName = it.company,
                    country = country,
                    searchResultType = it.category,
                    logoRes = logoRes
                )
            }

            return results
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.d("Exception caught - $e")
        }

        return emptyList()

    }

    companion object {
        private const val REMOTE_CONFIG_KEY_POPULAR_SEARCH = "popular_tickers_watchlist_and_portfolio"
    }

}

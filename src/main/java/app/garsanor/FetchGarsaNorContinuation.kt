/*
 * Loads the traffic model for one ticker through DataCache and hands it to filterState. DataCache
 * gets the repository's stockTrafficStore, a one-hour span and a GarsaNorFetcher built for the
 * same repository and ticker.
 */
package app.garsanor

import app.portfolio.DataCache
import app.portfolio.StockDataRepository
import app.portfolio.GarsaNorFetcher
import com.welmebex.android.models.GarsaNorModel
import java.util.concurrent.TimeUnit
import mn.e2_2

class FetchGarsaNorContinuation(
    val stockTrafficRepository: StockDataRepository,
    val ticker: String,
    val filterState: e2_2<GarsaNorModel>
) {

    /**
     * filterState.j is called only after fetchCached returns.
     */
    suspend fun fetch() {

        filterState.j(
            GarsaNorModel(
                DataCache.fetchCached(
                    stockTrafficRepository.stockTrafficStore,
                    ticker,
                    TimeUnit.HOURS.toMillis(1),
                    GarsaNorFetcher(stockTrafficRepository, ticker)
                )
            )
        )
    }
}

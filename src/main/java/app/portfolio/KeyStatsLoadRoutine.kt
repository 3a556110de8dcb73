/*
 * Loads an asset's key stats through the repository's screener cache and posts them to the
 * key-stats live data. The earnings date comes from the pair's second part, formatted with the
 * view model's formatter, and the price target comes from its first part.
 */
package app.portfolio

import com.welmebex.android.models.AssetsKeyStats
import com.welmebex.android.network.responses.ScreenerResponse
import com.welmebex.android.ui.formatDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

class KeyStatsLoadRoutine(private val vm: StockViewModel, private val assetId: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = vm.assetsKeyStatsLiveData
        // This cast throws ClassCastException when the store is not a StockDataRepository.
        val store = vm.stockDataStore as StockDataRepository
        // Screener data is cached for two hours per asset.
        @Suppress("UNCHECKED_CAST")
        val screenerData = store.screenerDataCache.getData(
            assetId,
            TimeUnit.HOURS.toMillis(2),
            fetch = ScreenerDataFetchRoutine(store, assetId)
        ) as Pair<ScreenerResponse.Data?, ScreenerResponse.ExtraData?>?
        liveData.postValue(
            AssetsKeyStats(
                earningsDate = formatDateTime(
                    screenerData?.second?.research?.upcomingEarningsDate,
                    vm.dateFormatter
                ),
                priceTarget = screenerData?.first?.priceTarget
            )
        )
    }
}

/*
 * Builds stock-versus-asset allocation pairs for the company, market-cap and sector views of a
 * portfolio. load starts the stock and asset analysis loaders in the caller's scope and awaits
 * both. It then maps each response into one AllocationPair per PortfolioAllocationState, with the
 * stock side first.
 */
package app.portfolio

import com.welmebex.android.models.AllocationPair
import com.welmebex.android.models.PortfolioAllocationState
import com.welmebex.android.models.marketCapToAllocation
import com.welmebex.android.models.asSectorList
import com.welmebex.android.models.talneVoMapToAllocations
import com.welmebex.android.network.responses.portfolio2.PortfolioAnalysisResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PortfolioAllocationsLoader(
    private val tickers: Set<String>,
    private val repository: PortfolioRepositoryImpl,
    private val period: Int) {

    suspend fun load(scope: CoroutineScope): Map<PortfolioAllocationState, AllocationPair> {
        // Both requests start before either is awaited, so they run concurrently. The stock loader
        // receives the tickers and period, while the asset loader uses only the repository.
        val stocksDeferred = scope.async {  PortfolioStocksLoader(tickers, repository, period).load() }
        val assetsDeferred = scope.async { PortfolioAssetsLoader(repository).load() }

        // Either response may be null. The safe calls then pass null to the mapping functions, and
        // the sector lists fall back to empty.
        val stockResponse: PortfolioAnalysisResponse? = stocksDeferred.await()
        val assetResponse: PortfolioAnalysisResponse? = assetsDeferred.await()

        // Each allocation view pairs the stock data with the asset data
        return mapOf(
            PortfolioAllocationState.COMPANY to AllocationPair(
                talneVoMapToAllocations(stockResponse?.assetAllocation?.talneVo),
                talneVoMapToAllocations(assetResponse?.assetAllocation?.talneVo)
            ),
            PortfolioAllocationState.MARKET_CAP to AllocationPair(
                marketCapToAllocation(stockResponse?.stockDistribution?.byMarketCap),
                marketCapToAllocation(assetResponse?.stockDistribution?.byMarketCap),
            ),
            PortfolioAllocationState.SECTOR to AllocationPair(
                stockResponse?.stockDistribution?.bySector?.asSectorList().orEmpty(),
                assetResponse?.stockDistribution?.bySector?.asSectorList().orEmpty(),
            ),
        )

    }
}

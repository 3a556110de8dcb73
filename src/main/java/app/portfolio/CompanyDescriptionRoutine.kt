package app.portfolio

import app.data.getStockData
import com.welmebex.android.models.CompanyDescription
import com.welmebex.android.network.responses.StockDataResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the stock data, posts a [CompanyDescription] when a description is present,
 * and returns the raw [StockDataResponse].
 */
class CompanyDescriptionRoutine(
    private val vm: StockViewModel,
    private val assetId: String
) : suspend (CoroutineScope) -> StockDataResponse? {

    override suspend fun invoke(scope: CoroutineScope): StockDataResponse? =
        vm.stockDataStore.getStockData(assetId)?.also {
            // Posts only when a description exists, but the response is returned either way.
            if (it.description != null) {
                vm.contentLiveData.postValue(CompanyDescription(it))
            }
        }
}

/*
 * Starts the loading jobs for one ticker in parallel in the given scope and waits for all of them.
 * Four jobs run for every asset type, and two more run only when the view model's stock type is
 * STOCK. The result is the list of the jobs' results, in the order they were started.
 */
package app.portfolio

import com.welmebex.android.entities.StockTypeCondensed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LoadStockDataBlock(private val viewModel: StockViewModel, private val ticker: String) :
    suspend (CoroutineScope) -> Any? {

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        val jobs = mutableListOf<Deferred<*>>()

        jobs += scope.async(block = LogoCacheFetch(viewModel, ticker))

        jobs += scope.async(block = LogoCacheRefresh(viewModel, ticker))

        jobs += scope.async(block = RefreshStockDataAction(viewModel, ticker))

        jobs += scope.async(block = PrefetchJob(viewModel, ticker))

        // extra jobs only for stocks
        if (viewModel.stockType == StockTypeCondensed.STOCK) {

            jobs += scope.async(block = StockRefreshJob(viewModel, ticker))

            jobs += scope.async(block = ScreenerRepositoryLambda(viewModel, ticker))
        }

        // awaitAll fails as soon as any job fails, so one failing loader makes the whole load
        // throw.
        return jobs.awaitAll()
    }
}

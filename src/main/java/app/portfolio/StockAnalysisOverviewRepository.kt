package app.portfolio

import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.binding2.LambdaDispatcher

class StockAnalysisOverviewRepository(
    private val api: WelmeBexApi
): StockAnalysisOverviewSource {

    private val tag = StockAnalysisOverviewRepository::class.simpleName

    private val logger = DataCache("StockAnalysisOverviewItem")

    /**
     * The lambda given to getBodyOrReport reports through LambdaDispatcher.logEtfError.
     */
    override suspend fun fetchOverview(symbol: String) =
        api.getEtfAnalysisOverview(symbol).getBodyOrReport {
            LambdaDispatcher.logEtfError(it)
        }

}

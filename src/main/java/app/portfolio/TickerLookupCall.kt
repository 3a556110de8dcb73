/*
 * Looks up stock data for the input string through the repository's fetchBenchmarkData.
 */
package app.portfolio

class TickerLookupCall(
    private val owner: StockDataRepository,
    private val input: String
) {

    suspend operator fun invoke(): com.welmebex.android.network.responses.StockDataResponse? {
        return owner.fetchBenchmarkData(input)
    }

}

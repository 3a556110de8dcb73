/*
 * Requests screener data for one symbol and returns the first main-data entry and the first
 * extra-data entry as a pair. A failed response gives null, while a successful one with missing or
 * empty lists gives a pair holding nulls.
 */
package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.network.responses.ScreenerResponse

class FetchScreenerDataBlock(private val owner: StockDataRepository, private val symbol: String) :
    suspend () -> Pair<ScreenerResponse.Data?, ScreenerResponse.ExtraData?>? {

    override suspend operator fun invoke(): Pair<ScreenerResponse.Data?, ScreenerResponse.ExtraData?>? {

        val response = owner.api.getAssetsByTickers(symbol)

        return if (response is NetworkResponse.Success) {
            val mainData = response.body.mainData
            val extra = response.body.extraData

            val data = mainData?.firstOrNull()
            val extraData = extra?.firstOrNull()

            Pair(data, extraData)

        } else null

    }
}

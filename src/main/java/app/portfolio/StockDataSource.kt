package app.portfolio

import com.welmebex.android.network.responses.StockDataResponse

/** The stock page's data by ticker (StockDataRepository is the app's). */
interface StockDataSource {
    suspend fun getStockData(uid: String): StockDataResponse?
}

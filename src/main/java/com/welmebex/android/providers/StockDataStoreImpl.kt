/*
 * Gets stock data for a ticker through a DataStore named "stockData", with getFromNetwork as the
 * loader. A failed network call yields null and also publishes an error record on a conflated
 * broadcast channel.
 */
package com.welmebex.android.providers

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.networking.WelmeBexApi
import com.welmebex.android.network.responses.StockDataResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel

@Singleton
class StockDataStoreImpl @Inject constructor(
    @WelmebexApi val api: WelmeBexApi
) : StocksDataStore {

    val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * Conflated, so send never suspends and a subscriber only sees the newest error.
     */
    override val errorBroadcaster: BroadcastChannel<StocksDataStore.ErrorType> =
        BroadcastChannel(Channel.CONFLATED)

    /**
     * How lifetimeMillis limits reuse of stored data is decided inside DataStore.
     */
    override suspend fun getStockData(
        ticker: String,
        lifetimeMillis: Long
    ) = stockDataDataStore.getData(ticker, lifetimeMillis){
        getFromNetwork(ticker)
    }

    private val stockDataDataStore = DataStore<StockDataResponse>("stockData")

    suspend fun getFromNetwork(ticker: String): StockDataResponse? {
        val response = api.stockData(ticker)
        if (response is NetworkResponse.Success) {
            return response.body
        } else {
            // Every non-success response ends up here, tagged with this class name and the
            // endpoint name.
            errorBroadcaster.send(StocksDataStore.ErrorType(TAG, response, "stockData"))
        }
        return null
    }
}

/*
 * Declares a suspend stock-data lookup by ticker and a broadcast channel that carries errors as
 * ErrorType values.
 */
package com.welmebex.android.providers

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.network.responses.StockDataResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.BroadcastChannel

interface StocksDataStore {
    val errorBroadcaster: BroadcastChannel<ErrorType>

    /**
     * lifetimeMillis defaults to 15 minutes, which is 900,000 ms.
     */
    suspend fun getStockData(
        ticker: String,
        lifetimeMillis: Long = TimeUnit.MINUTES.toMillis(15)
    ): StockDataResponse

    data class ErrorType(
        val tag: String,
        val errorResponse: NetworkResponse<Any, Any>,
        val callName: String = ""
    )
}

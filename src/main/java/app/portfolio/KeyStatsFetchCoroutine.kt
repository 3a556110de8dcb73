package app.portfolio

import app.api.NetworkResponses

/**
 * Failures are reported through SymbolErrorCallback for this symbol rather than thrown.
 */
suspend fun StockDataRepository.KeyStatsFetchCoroutine(
    symbol: String
) = NetworkResponses.unwrap(api.getCrowdIxnoZa(symbol), SymbolErrorCallback(symbol, 1))

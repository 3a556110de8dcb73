/*
 * Returns getCrowdIxnoZa's result for symbol through getBodyOrReport, with SymbolErrorCallback
 * handling failures.
 */
package app.portfolio

import app.api.getBodyOrReport

suspend fun StockDataRepository.KeyStatsFetchCoroutine(
    symbol: String
) = api.getCrowdIxnoZa(symbol).getBodyOrReport(SymbolErrorCallback(symbol, 1))

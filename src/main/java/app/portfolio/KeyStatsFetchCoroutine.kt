package app.portfolio

import app.api.getBodyOrReport
import logging.AppLogger

/**
 * Failures are logged for this symbol rather than thrown; the result is then null.
 */
suspend fun StockDataRepository.KeyStatsFetchCoroutine(
    symbol: String
) = api.getCrowdIxnoZa(symbol).getBodyOrReport { AppLogger.log("getCrowdIxnoZa($symbol) failed: $it") }

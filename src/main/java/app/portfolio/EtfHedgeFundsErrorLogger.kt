/*
 * Logs a failed getEtfHedgeFunds network response through AppLogger, as the error callback
 * NetworkFetcher hands to getBodyOrReport.
 */
package app.portfolio

import logging.AppLogger
import com.haroldadmin.cnradapter.NetworkResponse

object EtfHedgeFundsErrorLogger: (NetworkResponse<*, *>) -> Unit {
    override fun invoke(response: NetworkResponse<*, *>) {
        AppLogger.log("getEtfHedgeFunds error $response")
    }
}

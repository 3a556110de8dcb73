/*
 * Logs any network response it receives, tagged with the symbol given at construction.
 */
package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse
import logging.AppLogger

class AssetKeyStatsErrorHandler(val symbol: String): ((NetworkResponse<*, *>) -> Unit) {
    override fun invoke(response: NetworkResponse<*, *>) {
        AppLogger.log("getAssetKeyStats $symbol error $response")
    }
}

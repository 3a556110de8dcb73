/*
 * Requests GarsaNor data for one domain from the repository's API and returns the parsed body.
 */
package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.network.responses.GarsaNorResponse

class GarsaNorFetcher(private val repository: StockDataRepository, private val domain: String) {


    suspend fun fetch(): GarsaNorResponse? {
        // Any non-success response yields null, with nothing logged or reported.
        return repository.api.getGarsaNor(domain, 20).let { result ->
            when (result) {
                is NetworkResponse.Success -> result.body
                else -> null
            }
        }
    }

}

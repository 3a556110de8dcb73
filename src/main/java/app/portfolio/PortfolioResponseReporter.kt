/*
 * Forwards a network response to the transaction repository's onResponse, along with its tag and
 * an operation name chosen by kind: 0 is add, 1 is delete, 2 is the asset fetch, and any other
 * value is update.
 */
package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse

class PortfolioResponseReporter(
    private val repository: PortfolioTransactionRepository,
    private val kind: Int
) :
    (NetworkResponse<*, *>) -> Unit {
    override operator fun invoke(response: NetworkResponse<*, *>) {
        when (kind) {
            0 -> repository.onResponse(repository.tag, response, "addPortfolioTransaction")
            1 -> repository.onResponse(repository.tag, response, "deletePortfolioTransaction")
            2 -> repository.onResponse(repository.tag, response, "getPortfolioAsset")
            else -> repository.onResponse(repository.tag, response, "updatePortfolioTransaction")
        }
    }
}

/*
 * Reports a failed network response through the view model, labelled by mode: 0 as
 * createLinkedPortfolio, 1 as getLinkToken, and any other mode as getLinkTokenForUpdate.
 */
package app.plaid

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.plaid.PlaidViewModel

class PlaidResponseHandler(
    private val viewModel: PlaidViewModel,
    private val mode: Int
) : (NetworkResponse<*, *>) -> Unit {

    override fun invoke(response: NetworkResponse<*, *>) {
        when (mode) {
            0 -> {
                viewModel.reportError(viewModel.logTag, response, "createLinkedPortfolio")
            }
            1 -> {
                viewModel.reportError(viewModel.logTag, response, "getLinkToken")
            }
            else -> {
                viewModel.reportError(viewModel.logTag, response, "getLinkTokenForUpdate")
            }
        }
    }
}

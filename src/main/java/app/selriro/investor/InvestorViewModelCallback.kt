package app.selriro.investor

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel

/**
 * Callback lambdas of the investor screen; [kind] selects which callback this instance is.
 * Kinds 0 to 3 handle network responses, the others receive an int value.
 */
class InvestorViewModelCallback(
    private val viewModel: IndividualInvestorViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(numberOfPortfolios: Any?) {
        when (kind) {
            0, 1, 2, 3 -> {
                // The argument must be a NetworkResponse here; any other type throws
                // ClassCastException.
                handleResponse(numberOfPortfolios as NetworkResponse<*, *>)
            }

            else -> {
                // The argument must be a Number. toInt truncates it, so 2.7 selects 2.
                invoke((numberOfPortfolios as Number).toInt())
            }
        }
    }

    fun handleResponse(p0: NetworkResponse<*, *>) {
        when (kind) {
            0 -> {
                viewModel.onResponse(viewModel.tag, p0, "getPublicPortfolioAssetInfo")
            }
            1 -> {
                // Kind 1 goes through responseHandler.processResponse instead of onResponse,
                // unlike kind 3, which uses the same name.
                viewModel.onResponse(viewModel.tag, p0, "getIndividualPortfolios")
            }

            2 -> {
                viewModel.onResponse(viewModel.tag, p0, "getRealTimeStockQuotes")
            }

            else -> {
                // Handles kind 3 and any other kind passed directly to this method.
                viewModel.onResponse(viewModel.tag, p0, "getIndividualPortfolios")
            }
        }
    }

    fun invoke(p0: Int) {
        when (kind) {
            4 -> {
                viewModel.selectSorting(viewModel.holdingsHeaderFlow, p0)
            }
            else -> {
                // Every kind except 4 sorts the recent activity table.
                viewModel.selectSorting(viewModel.activityHeaderFlow, p0)
            }
        }
    }
}

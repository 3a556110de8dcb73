/*
 * Forwards each network response to the repository's onResponse, along with the repository tag and
 * a fixed label naming the top-gainers request.
 */
package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse

class TopMoversCallback(private val viewModel: MarketMoversRepository):
    Function1<NetworkResponse<*, *>, Unit> {

    override fun invoke(response: NetworkResponse<*, *>) {
        viewModel.onResponse(viewModel.tag, response, TAG)
    }

    companion object {
        private const val TAG = "getTop10Movers(PercentGainers)"
    }
}

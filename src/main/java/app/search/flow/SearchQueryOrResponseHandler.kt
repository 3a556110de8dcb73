/*
 * Routes one argument to the search view model, chosen by the id fixed at construction.
 */
package app.search.flow

import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertViewModel
import kotlinx.coroutines.launch

// id 0 starts a search for the given query; any other id handles a screener stocks response.
class SearchQueryOrResponseHandler(
    private val viewModel: SearchStockAndExpertViewModel,
    private val id: Int,
) : (Any?) -> Unit {
    override fun invoke(query: Any?) {
        when (id) {
            0 -> {
                // The query must be a String or the cast throws; the search runs in the view
                // model's scope, so invoke returns before it ends.
                viewModel.viewModelScope.launch { initiateSearch(viewModel, query as String) }
            }
            else -> {
                // An argument that is not a NetworkResponse throws on the cast.
                viewModel.onResponse(
                    viewModel.className,
                    query as NetworkResponse<*, *>,
                    "getScreenerStocks"
                )
            }
        }
    }

}

/*
 * Callback object that passes a network response, along with the view model's class name, to its
 * onResponse handler.
 */
package app.comparison.search

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.ui.ralsaren.search.AddToComparisonViewModel

class AutocompleteResponseHandler(private val viewModel: AddToComparisonViewModel) :
    (NetworkResponse<*, *>) -> Unit {
    override fun invoke(response: NetworkResponse<*, *>) {
       viewModel.onResponse(viewModel.className, response, "autocompleteSearch")
    }
}

/*
 * Observer whose response to a LiveData change is picked by setType: 0 handles the selected ticker
 * list, 1 handles the search query, and any other value clears both the query and the selection.
 */
package emptyportfolio.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel
import kotlinx.coroutines.launch

class EmptyPortfolioObserver(private val viewModel: EmptyPortfolioComponentViewModel, private val setType: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (setType) {
            0 -> {
                val tickers = t as List<String>
                viewModel.popularStocks.forEach {
                    (it.isAdded as MutableLiveData<Boolean>).value = tickers.any { t -> it.ticker == t}
                }
            }
            1 -> {
                val query = t as String?
                viewModel.viewModelScope.launch {
                    // The action runs first, so isSaving reflects the query before the
                    // autocomplete search starts.
                    SearchQueryChangedAction(viewModel, query).run()
                    viewModel.onSearchQueryChanged(query.orEmpty())
                }
            }
            else -> {
                viewModel.searchQuery.value = null
                viewModel.selectedTickers.value = emptyList()
            }
        }
    }
}

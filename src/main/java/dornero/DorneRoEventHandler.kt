/*
 * Acts as a callback whose behavior is set by kind. For kind 0 it finds which of the ticker's
 * portfolios are new since the last call. It then runs UpdateDbPositionsJob for them on the IO
 * dispatcher inside the view model's scope. Finally it stores the full list as the view model's
 * selection.
 */
package dornero

import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Kind 0 receives the ids of the portfolios that hold the ticker. Any other kind receives a network response for
 * the error handler.
 */
class DorneRoEventHandler(private val viewModel: DorneRoViewModel, private val kind: Int) :
    (Any) -> Unit {
    override fun invoke(it: Any) {
        when (kind) {
            0 -> {
                val allPortfolios = it as List<Int>
                viewModel.viewModelScope.launch {
                    val whitelist = viewModel.selection.toHashSet()
                    Timber.d("allPortfoliosForTickerFlow: portfolios collected= ${allPortfolios.joinToString()}")
                    // Ids already in the previous selection are skipped; for example, selection
                    // {1, 2} and incoming [1, 2, 3] update only [3]. An empty selection updates
                    // every id.
                    val portfoliosToUpdate = if (! whitelist.isEmpty()) {
                        allPortfolios.filter { it -> ! whitelist.contains(it) }
                    } else {
                        allPortfolios.toList()
                    }
                    Timber.d("allPortfoliosForTickerFlow: portfolios to update = ${portfoliosToUpdate.joinToString()}")
                    if (portfoliosToUpdate.isNotEmpty()) {
                        withContext(Dispatchers.IO) {
                            with(UpdateDbPositionsJob(viewModel, portfoliosToUpdate)) { go() }
                        }
                    }
                    // This runs after the job finishes. It replaces the selection rather than
                    // merging into it, so ids missing from this list drop out of the selection.
                    viewModel.selection = allPortfolios.toSet()
                }
            }
            else -> {
                viewModel.errorHandler.onResponse(
                    viewModel.className,
                    it as NetworkResponse<*, *>,
                    "updateDBPositions: getV2PortfolioHoldings"
                )
            }
        }
    }
}

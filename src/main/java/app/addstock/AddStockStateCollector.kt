/*
 * Reacts to add-ticker results from the dialog's view model while the fragment's view is at least
 * started. A success closes the dialog after a short pause. A failure shows a toast naming the
 * portfolio, and a reached limit opens the watchlist-limit popup; both of these also set the
 * fragment's isFirstLoad back to true.
 */
package app.addstock

import android.widget.Toast
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.models.AddTicker
import com.welmebex.android.ui.addstock.AddStockDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.watchlistlimit.WatchlistLimitNavigator

/**
 * Collects the add-ticker events of the fragment's view model while its view is started.
 */
internal object AddStockStateCollector {
    suspend fun collect(fragment: AddStockDialogFragment) {
        // collectLatest cancels the handling of an event when a newer one arrives.
        fragment.viewModel.eventFlow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle).collectLatest { event ->
            when (event) {
                is AddTicker.Success -> fragment.lifecycleScope.launch {
                    delay(800L)
                    fragment.findNavController().popBackStack()
                }

                is AddTicker.Failure -> {
                    // The portfolio name is looked up by id in the loaded list. It falls back to
                    // the generic portfolio string when the list is not loaded or has no match.
                    val portfolio = fragment.viewModel.combinedLiveData.value?.find {
                        it.id == event.portfolioId
                    }?.portfolioName ?: fragment.getString(com.welmebex.android.R.string.portfolio)
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.requireContext().getString(R.string.error_adding_to, portfolio),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.isFirstLoad = true
                }

                is AddTicker.LimitReached -> {
                    // user has reached their watchlist limit, we should show them a popup
                    fragment.isFirstLoad = true
                    WatchlistLimitNavigator().navigateToWatchlistLimitPopup(
                        fragment,
                        R.id.addStockDialogFragment,
                        event.ticker,
                        event.stockTypeId,
                        event.companyName
                    )
                }
            }
        }
    }
}

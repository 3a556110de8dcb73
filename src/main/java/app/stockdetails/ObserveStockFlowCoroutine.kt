/*
 * Collects the view model's stock flow while the lifecycle is active: errors go to the error
 * handler, success data to the completion handler, and loading shows loading visibilities.
 */
package app.stockdetails

import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt
import kotlinx.coroutines.flow.collectLatest

suspend fun StockDetailFragemnt.observeStockFlow() {
  viewModel.stockFlow.flowWithLifecycle(lifecycle).collectLatest {
    when (it) {
      is Resource.Error -> handleStockLoadError(it.error)
      is Resource.Loading -> {
        // A null binding skips this update.
        this.binding?.stockDetailContentVisibilities = StockDetailFragemnt.Companion.CONTENT_VISIBILITIES.LOADING
      }
      is Resource.Success -> onStockLoadComplete(it.data)
      // A null value is ignored.
      null -> {
        // do nothing
      }
    }
  }
}

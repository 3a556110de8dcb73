/*
 * Collects the view model's location flow while the fragment's lifecycle is active and routes each
 * resource state to the fragment's load handlers.
 */
package app.stockdetails

import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt
import kotlinx.coroutines.flow.collectLatest

suspend fun StockDetailFragemnt.observeLocationFlow() {
  // flowWithLifecycle stops collection below STARTED, and collectLatest cancels a still-running
  // handler when a newer resource arrives.
  this.viewModel.locationFlow.flowWithLifecycle(this.lifecycle)
      .collectLatest { resource ->
        when (resource) {
          is Resource.Error -> handleLocationLoadError(resource.error)
          is Resource.Loading -> { /* no-op*/
          }
          is Resource.Success<*> -> handleLocationLoadSuccess(resource.data as Location)
          // A null value is ignored.
          null -> {}
        }
      }
}

/*
 * Puts the first loaded positions list into the view model's live data and clears the loading
 * flag. It then launches a save of that list in viewModelScope.
 */
package app.reorder

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoadPositionsContinuation(
    private val viewModel: PortfolioReorderViewModel
) {
    suspend operator fun invoke() {
        viewModel.positionsLiveData.value = viewModel.positionsJob.await().toMutableList()
        viewModel.isLoading.value = false

        if (viewModel.positionsLiveData.value != null) {
            viewModel.viewModelScope.launch {
                SavePositionsContinuation(viewModel).invoke()
            }
        }
    }
}

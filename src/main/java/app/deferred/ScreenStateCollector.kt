/*
 * Suspending callback that, when invoked, updates the view model's stateSource with a new
 * GarmeNoBinding.
 */
package app.deferred

import kotlinx.coroutines.CoroutineScope

class ScreenStateCollector(
    private val viewModel: ImageLoaderViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateSource.update(GarmeNoBinding(viewModel, 3))
    }
}

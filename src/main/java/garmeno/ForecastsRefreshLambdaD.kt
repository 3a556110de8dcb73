/*
 * Whenever its source emits, pushes mainFilterValue into filterStore.mainFilter and only then
 * refreshes the combined LiveData.
 */
package garmeno

import androidx.lifecycle.MediatorLiveData

internal class ForecastsRefreshLambdaD (
    private val liveData: MediatorLiveData<*>,
    private val viewModel: GarmeNoViewModel
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        viewModel.filterStore.mainFilter.update(viewModel.mainFilterValue)
        GarmeNoViewModel.refreshData(liveData, viewModel)
    }
}

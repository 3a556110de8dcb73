/*
 * Ignores the emitted value, stores mainFilterValue into filterStore.mainFilter, then refreshes
 * the LiveData so the refresh reads it.
 */
package garmeno

import androidx.lifecycle.MediatorLiveData

internal class ForecastsRefreshLambdaA(
    private val liveData: MediatorLiveData<*>,
    private val viewModel: GarmeNoViewModel
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        viewModel.filterStore.mainFilter.update(viewModel.mainFilterValue)
        GarmeNoViewModel.refreshData(liveData, viewModel)
    }
}

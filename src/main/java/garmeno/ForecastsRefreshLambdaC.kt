/*
 * Each emitted value is ignored; mainFilter is updated from mainFilterValue before refreshData,
 * keeping the refresh in step with it.
 */
package garmeno

import androidx.lifecycle.MediatorLiveData

internal class ForecastsRefreshLambdaC(
    private val liveData: MediatorLiveData<*>,
    private val viewModel: GarmeNoViewModel
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        viewModel.filterStore.mainFilter.update(viewModel.mainFilterValue)
        GarmeNoViewModel.refreshData(liveData, viewModel)
    }
}

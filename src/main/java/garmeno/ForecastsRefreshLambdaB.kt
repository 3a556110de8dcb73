/*
 * On every emission, writes the current mainFilterValue into the main filter first, so the
 * following refreshData uses it.
 */
package garmeno

import androidx.lifecycle.MediatorLiveData

internal class ForecastsRefreshLambdaB(
    private val liveData: MediatorLiveData<*>,
    private val viewModel: GarmeNoViewModel
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        viewModel.filterStore.mainFilter.update(viewModel.mainFilterValue)
        GarmeNoViewModel.refreshData(liveData, viewModel)
    }
}

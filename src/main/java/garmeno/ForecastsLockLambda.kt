/*
 * On each emission, copies lockFilterValue into the store's lockFilter before refreshing, so the
 * refresh sees the new filter.
 */
package garmeno

import androidx.lifecycle.MediatorLiveData

internal class ForecastsLockLambda(val liveData: MediatorLiveData<*>, val viewModel: GarmeNoViewModel) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        viewModel.filterStore.lockFilter.update(viewModel.lockFilterValue)
        GarmeNoViewModel.refreshData(liveData, viewModel)
    }
}

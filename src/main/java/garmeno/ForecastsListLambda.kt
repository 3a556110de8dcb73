package garmeno

import androidx.lifecycle.MediatorLiveData

internal class ForecastsListLambda(val liveData: MediatorLiveData<*>, val viewModel: GarmeNoViewModel) : (List<*>?) -> Unit {
    override fun invoke(value: List<*>?) {
        // A list change re-syncs the main filter; the list contents are never read.
        viewModel.filterStore.mainFilter.update(viewModel.mainFilterValue)
        GarmeNoViewModel.refreshData(liveData, viewModel)
    }
}

/*
 * On each emission, whatever its value, copies primarySelection into the primary filter state and
 * then refreshes the mediator through refreshData.
 */
package garmeno

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel

class ForecastsFilterObserverA(
    private val mediator: MediatorLiveData<Any?>,
    private val viewModel: GarmeNoViewModel
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        viewModel.filterState.primary.update(viewModel.primarySelection)
        GarmeNoViewModel.refreshData(mediator, viewModel)
    }
}

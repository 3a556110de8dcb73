/*
 * On each emission, whatever its value, copies secondarySelection into the secondary filter state
 * and then refreshes the mediator through refreshData.
 */
package garmeno

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel

class ForecastsFilterObserverD(
    private val mediator: MediatorLiveData<Any?>,
    private val viewModel: GarmeNoViewModel
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        viewModel.filterState.secondary.update(viewModel.secondarySelection)
        GarmeNoViewModel.refreshData(mediator, viewModel)
    }

}

/*
 * When the list source emits, sets analystGroupFilter to its own value so its observers run again,
 * then refreshes the combined LiveData.
 */
package garmeno

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel

internal class ForecastsListLambda(val liveData: MediatorLiveData<*>, val viewModel: GarmeNoViewModel) : (List<*>?) -> Unit {
    override fun invoke(value: List<*>?) {
        viewModel.analystGroupFilter.let { it.value = it.value }
        GarmeNoViewModel.refreshData(liveData, viewModel)
    }
}

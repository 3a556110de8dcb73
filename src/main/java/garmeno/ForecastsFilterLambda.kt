/*
 * Observer callback that rebuilds the price LiveData through AnalystViewModelBase.updatePriceData
 * whenever a filter source emits.
 */
package garmeno

import androidx.lifecycle.MediatorLiveData

internal class ForecastsFilterLambda(
    private val viewModel: AnalystViewModelBase,
    private val liveData: MediatorLiveData<com.welmebex.android.models.SimplePrice?>,
    private val type: Int
) : (Any?) -> Unit {

    // type tells which source is observed: 0 = Double, 1 = AnalystGroupFilterEnum, else a Pair
    override fun invoke(param: Any?) {
        // The emitted param is never read; every branch recomputes from the view model's current
        // state.
        when(type) {
            0 -> AnalystViewModelBase.updatePriceData(viewModel, liveData)
            1 -> AnalystViewModelBase.updatePriceData(viewModel, liveData)
            else -> AnalystViewModelBase.updatePriceData(viewModel, liveData)
        }
    }
}

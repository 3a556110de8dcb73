/*
 * Serves as a LiveData observer callback for the analyst forecasts screen. A nonzero mode hands
 * off to the view model's full list refresh. Mode zero splits the current experts between the
 * highlighted list and result.
 */
package garmeno

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel

class ForecastsRefreshHandler private constructor(
    private val mode: Int,
    private val result: MediatorLiveData<Any>,
    private val viewModel: GarmeNoViewModel
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        if (mode != 0) {
            // new stock data or a changed group filter
            GarmeNoViewModel.refreshAnalystList(result, viewModel)
            return
        }

        // A null flag counts as unrestricted. When the flag is true, nothing is highlighted and
        // result receives the whole list.
        val isRestricted = viewModel.settingsFlow.value == true
        if (isRestricted) {
            viewModel.mutableExperts.value = listOf()
            result.value = viewModel.experts.value ?: listOf()
            return
        }

        val experts = viewModel.experts.value ?: listOf()
        // With 15 experts, the first 3 are highlighted and result gets experts 4 to 15.
        val top10 = experts.take(10)
        // Taking ten and then three gives the same first three experts, and drop(3) removes
        // exactly those from result.
        val top3 = top10.take(3)
        viewModel.mutableExperts.value = top3
        result.value = experts.drop(3)
    }

    constructor(outGroups: MediatorLiveData<Any>, viewModel: GarmeNoViewModel) : this(mode = 0, result = outGroups, viewModel = viewModel)

    constructor(viewModel: GarmeNoViewModel, outGroups: MediatorLiveData<Any>, mode: Int) : this(mode = mode, result = outGroups, viewModel = viewModel)
}

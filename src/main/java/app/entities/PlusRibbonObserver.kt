/*
 * Adapts a callback taking a nullable Boolean into a call to PlusRibbonViewModel.updateVisibility;
 * the received value is ignored in favour of the stored live data and view model.
 */
package app.entities

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.ui.billing.promoribbon.PlusRibbonViewModel

class PlusRibbonObserver(
    private val liveData: MediatorLiveData<Boolean>,
    private val viewModel: PlusRibbonViewModel
) : Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        PlusRibbonViewModel.updateVisibility(liveData, viewModel)
    }
}

/*
 * Serves as a change callback for a mediator LiveData, so any incoming value is ignored and the
 * view model rebuilds its item list into the mediator.
 */
package cyrato.activity

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.models.CyraToActivityListItem
import com.welmebex.android.ui.stockdetails.hedgefundactivity.CyraToActivityViewModel

internal class CyraToActivityUpdater(
    private val viewModel: CyraToActivityViewModel,
    private val result: MediatorLiveData<*>,
    private val children: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The cast assumes the mediator holds nullable lists of activity list items.
        CyraToActivityViewModel.buildItems(viewModel, result as MediatorLiveData<List<CyraToActivityListItem>?>)
    }
}
